/*
 * Reads the checkName, findingId and taskId strings of an AuditFinding from a structured document;
 * other fields in the input are skipped.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditFinding
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuditFindingDocument(deserializer: Deserializer): AuditFinding {
    val builder = AuditFinding.Builder()
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val FINDINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("findingId"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKNAME_DESCRIPTOR)
        field(FINDINGID_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The when matches the reported index against each descriptor's index, so these
            // descriptors must be the ones registered in OBJ_DESCRIPTOR above.
            when (findNextFieldIndex()) {
                CHECKNAME_DESCRIPTOR.index -> builder.checkName = deserializeString()
                FINDINGID_DESCRIPTOR.index -> builder.findingId = deserializeString()
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // The loop ends only when findNextFieldIndex reports no further field; absent
                // fields stay null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
