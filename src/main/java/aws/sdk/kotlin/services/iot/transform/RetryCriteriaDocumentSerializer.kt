/*
 * Writes a RetryCriteria as a JSON object, mirroring deserializeRetryCriteriaDocument with the
 * same key names, failureType and numberOfRetries.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RetryCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRetryCriteriaDocument(serializer: Serializer, input: RetryCriteria) {
    val FAILURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureType"))
    val NUMBEROFRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRetries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURETYPE_DESCRIPTOR)
        field(NUMBEROFRETRIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset property is left out of
        // the output rather than written as null. failureType is emitted as its value string.
        input.failureType?.let { field(FAILURETYPE_DESCRIPTOR, it.value) }
        input.numberOfRetries?.let { field(NUMBEROFRETRIES_DESCRIPTOR, it) }
    }
}
