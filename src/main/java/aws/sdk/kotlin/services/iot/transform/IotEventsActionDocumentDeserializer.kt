/*
 * Reads a JSON object into an IotEventsAction by matching each key against descriptors for
 * batchMode, inputName, messageId and roleArn and setting the decoded value on a builder. The
 * object descriptor lets the struct deserializer turn keys into indices. The loop dispatches on
 * each index until the object ends, and then the builder is built.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.IotEventsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIotEventsActionDocument(deserializer: Deserializer): IotEventsAction {
    val builder = IotEventsAction.Builder()
    val BATCHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchMode"))
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHMODE_DESCRIPTOR)
        field(INPUTNAME_DESCRIPTOR)
        field(MESSAGEID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // An unrecognised key is consumed by skipValue so reading can continue past it. A
            // field that is absent from the payload stays unset on the builder.
            when (findNextFieldIndex()) {
                BATCHMODE_DESCRIPTOR.index -> builder.batchMode = deserializeBoolean()
                INPUTNAME_DESCRIPTOR.index -> builder.inputName = deserializeString()
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index means the object has no more fields; it is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
