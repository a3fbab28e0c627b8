/*
 * Reads a JSON object into an AlertTarget. Descriptors map the "alertTargetArn" and "roleArn" keys
 * to indexes, a loop asks the deserializer for the next known field until it reports none, and the
 * filled builder is built at the end.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AlertTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlertTargetDocument(deserializer: Deserializer): AlertTarget {
    val builder = AlertTarget.Builder()
    val ALERTTARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alertTargetArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTTARGETARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ALERTTARGETARN_DESCRIPTOR.index -> builder.alertTargetArn = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index means the object has no more fields; any key not declared in
                // OBJ_DESCRIPTOR goes to skipValue, so unknown fields are passed over.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
