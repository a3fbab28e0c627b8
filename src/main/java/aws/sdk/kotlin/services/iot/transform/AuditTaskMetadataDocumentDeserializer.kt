/*
 * Reads one JSON object into an AuditTaskMetadata. Each of the three string members is mapped by
 * its JSON name to a builder property, and taskStatus and taskType are turned into their enum
 * types through fromValue. The builder is built once the object ends. Members that OBJ_DESCRIPTOR
 * does not list are skipped, so extra keys in the payload do not stop parsing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditTaskMetadata
import aws.sdk.kotlin.services.iot.model.AuditTaskStatus
import aws.sdk.kotlin.services.iot.model.AuditTaskType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuditTaskMetadataDocument(deserializer: Deserializer): AuditTaskMetadata {
    val builder = AuditTaskMetadata.Builder()
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val TASKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStatus"))
    val TASKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
        field(TASKSTATUS_DESCRIPTOR)
        field(TASKTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns the index each descriptor got from its place in
            // OBJ_DESCRIPTOR, or null once the object has no more members. A repeated key is
            // simply assigned again, so the last value wins.
            when (findNextFieldIndex()) {
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                TASKSTATUS_DESCRIPTOR.index -> builder.taskStatus = AuditTaskStatus.fromValue(deserializeString())
                TASKTYPE_DESCRIPTOR.index -> builder.taskType = AuditTaskType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
