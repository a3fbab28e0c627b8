/*
 * Writes an SnsAction as a JSON object, emitting its three properties under the same serial names
 * the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SnsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeSnsActionDocument(serializer: Serializer, input: SnsAction) {
    val MESSAGEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageFormat"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEFORMAT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written, so an SnsAction with all three unset becomes an
        // empty object. Fields are emitted in the order targetArn, roleArn, messageFormat, which
        // differs from the descriptor order.
        input.targetArn?.let {field(TARGETARN_DESCRIPTOR, it)}
        input.roleArn?.let {field(ROLEARN_DESCRIPTOR, it)}
        // The enum is written as its value string, the form the deserializer passes to
        // MessageFormat.fromValue.
        input.messageFormat?.let {field(MESSAGEFORMAT_DESCRIPTOR, it.value)}
    }
}
