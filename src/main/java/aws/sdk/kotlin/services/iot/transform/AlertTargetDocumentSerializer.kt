/*
 * Writes an AlertTarget as a JSON object using the same two key names that
 * deserializeAlertTargetDocument reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AlertTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAlertTargetDocument(serializer: Serializer, input: AlertTarget) {
    val ALERTTARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alertTargetArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTTARGETARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when set, so a target with both values null becomes an
        // object with no keys rather than one with null-valued keys.
        input.alertTargetArn?.let {
            field(ALERTTARGETARN_DESCRIPTOR, it)
        }
        input.roleArn?.let {
            field(ROLEARN_DESCRIPTOR, it)
        }
    }
}
