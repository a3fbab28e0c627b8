/*
 * Reads a JSON object into an SnsAction by walking its fields one at a time and copying the three
 * known ones into a builder. Each field is matched by its serial name through descriptors
 * registered in one object descriptor. The builder is built only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MessageFormat
import aws.sdk.kotlin.services.iot.model.SnsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSnsActionDocument(deserializer: Deserializer): SnsAction {
    val builder = SnsAction.Builder()
    val MESSAGEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageFormat"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    // The when branches below compare against the indices of these registered fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEFORMAT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null, meaning the object has no
            // more fields. An unrecognised field is consumed with skipValue rather than left in
            // the stream, and a repeated name overwrites the earlier value.
            when(findNextFieldIndex()) {
                // The wire string is passed through MessageFormat.fromValue before it is stored.
                MESSAGEFORMAT_DESCRIPTOR.index -> builder.messageFormat = deserializeString().let { MessageFormat.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
