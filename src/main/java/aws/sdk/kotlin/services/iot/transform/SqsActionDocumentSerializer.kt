/*
 * Writes an SqsAction as a JSON object with the strings queueUrl and roleArn and the boolean
 * useBase64. Each member is present only when it is set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SqsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSqsActionDocument(serializer: Serializer, input: SqsAction) {
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUEUEURL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.queueUrl?.let { field(QUEUEURL_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Only null is checked, so an explicit false is written as false, while an unset useBase64
        // is left out entirely.
        input.useBase64?.let { field(USEBASE64_DESCRIPTOR, it) }
    }
}
