/*
 * Writes a KinesisAction as a JSON object with up to three string keys: partitionKey, roleArn and
 * streamName.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.KinesisAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisActionDocument(serializer: Serializer, input: KinesisAction) {
    val PARTITIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("partitionKey"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONKEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, in the order below, so an action with only
        // streamName set becomes {"streamName": ...}. An empty string is still written, because
        // only null is checked.
        input.partitionKey?.let { field(PARTITIONKEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
    }
}
