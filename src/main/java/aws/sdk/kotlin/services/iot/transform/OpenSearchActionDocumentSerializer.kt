/*
 * Writes an OpenSearchAction as a JSON object with up to three string keys: endpoint, index and
 * roleArn.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.OpenSearchAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOpenSearchActionDocument(serializer: Serializer, input: OpenSearchAction) {
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("index"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
        field(INDEX_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // Each key is written only for a non-null property, in the order endpoint, index, roleArn. The
    // strings are written as given, with no check on their content.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endpoint?.let { field(ENDPOINT_DESCRIPTOR, it) }
        input.index?.let { field(INDEX_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
