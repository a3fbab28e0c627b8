/*
 * Writes a RepublishAction as a JSON object with an integer qos and the strings roleArn and topic.
 * Each member is written only when it is non-null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RepublishAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRepublishActionDocument(serializer: Serializer, input: RepublishAction) {
    val QOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("qos"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QOS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TOPIC_DESCRIPTOR)
    }

    // Members are written in the order qos, roleArn, topic. Input with only topic = "t" set yields
    // {"topic":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.qos?.let { field(QOS_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.topic?.let { field(TOPIC_DESCRIPTOR, it) }
    }
}
