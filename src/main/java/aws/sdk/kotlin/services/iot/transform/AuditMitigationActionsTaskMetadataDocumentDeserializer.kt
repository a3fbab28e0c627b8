/*
 * Reads an AuditMitigationActionsTaskMetadata from a structured document: a start time, a task id
 * and a task status. These are collected in a Builder, which is built when the struct ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskMetadata
import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAuditMitigationActionsTaskMetadataDocument(deserializer: Deserializer): AuditMitigationActionsTaskMetadata {
    val builder = AuditMitigationActionsTaskMetadata.Builder()
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val TASKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STARTTIME_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
        field(TASKSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as a string and is handed to Instant.fromEpochSeconds,
                // which takes it as seconds since the epoch rather than as a formatted date.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // The raw status text is mapped through AuditMitigationActionsTaskStatus.fromValue
                // rather than stored as a plain string.
                TASKSTATUS_DESCRIPTOR.index -> builder.taskStatus = AuditMitigationActionsTaskStatus.fromValue(deserializeString())
                // Unknown fields are skipped whole, so extra fields in the input do not break the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
