/*
 * Writes an IotEventsAction as a JSON object using the same four descriptors as the matching
 * deserializer, so the key names and value kinds line up in both directions.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.IotEventsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIotEventsActionDocument(serializer: Serializer, input: IotEventsAction) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null. Keys are emitted in the
        // order of these calls, inputName first and batchMode third, not in descriptor order.
        input.inputName?.let { field(INPUTNAME_DESCRIPTOR, it) }
        input.messageId?.let { field(MESSAGEID_DESCRIPTOR, it) }
        input.batchMode?.let { field(BATCHMODE_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
