/*
 * Serializes a FirehoseAction into a JSON object with the members "batchMode",
 * "deliveryStreamName" and "roleArn". Each member is written only when the input holds a non-null
 * value, so an input with every property null yields an empty object.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFirehoseActionDocument(serializer: Serializer, input: FirehoseAction) {
    // batchMode is declared as a Boolean so it is written as a JSON true or false. The other two
    // members are written as strings.
    val BATCHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchMode"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHMODE_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The let blocks keep the field order of OBJ_DESCRIPTOR; a null property skips its field
        // call altogether.
        input.batchMode?.let { field(BATCHMODE_DESCRIPTOR, it) }
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
