/*
 * Reads a JSON object into an SqsAction, copying queueUrl and roleArn as strings and useBase64 as
 * a boolean into a builder. A loop asks for the next known field index and stores its value. It
 * skips unknown fields and stops when the object ends, after which the builder is built.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SqsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSqsActionDocument(deserializer: Deserializer): SqsAction {
    val builder = SqsAction.Builder()
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // Because useBase64 is declared Boolean, its value is read with deserializeBoolean rather than
    // as a string.
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUEUEURL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                QUEUEURL_DESCRIPTOR.index -> builder.queueUrl = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                USEBASE64_DESCRIPTOR.index -> builder.useBase64 = deserializeBoolean()
                // A null index means the object is exhausted. Fields that never appeared stay
                // unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
