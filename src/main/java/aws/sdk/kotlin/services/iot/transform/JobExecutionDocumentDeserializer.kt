/*
 * Reads one JSON object into a JobExecution by walking its keys. Each known key is matched to a
 * field descriptor, and its value is converted and written onto a builder. Unknown keys are
 * skipped, and the builder is built once the object ends. Reading works on the caller's
 * deserializer, which must be positioned at the start of the object.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobExecution
import aws.sdk.kotlin.services.iot.model.JobExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeJobExecutionDocument(deserializer: Deserializer): JobExecution {
    val builder = JobExecution.Builder()
    val EXECUTIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("executionNumber"))
    val FORCECANCELED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceCanceled"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingArn"))
    // Registering each descriptor here is what lets findNextFieldIndex map a JSON key such as
    // "jobId" to that descriptor's index in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONNUMBER_DESCRIPTOR)
        field(FORCECANCELED_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(THINGARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A key that appears twice is assigned twice, so the
            // later value wins.
            when (findNextFieldIndex()) {
                EXECUTIONNUMBER_DESCRIPTOR.index -> builder.executionNumber = deserializeLong()
                FORCECANCELED_DESCRIPTOR.index -> builder.forceCanceled = deserializeBoolean()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // lastUpdatedAt is declared as a Timestamp but read as a string and converted with
                // Instant.fromEpochSeconds, so the value is taken as seconds since the epoch.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = Instant.fromEpochSeconds(deserializeString())
                // The status text is mapped through JobExecutionStatus.fromValue rather than
                // stored as a raw string.
                STATUS_DESCRIPTOR.index -> builder.status = JobExecutionStatus.fromValue(deserializeString())
                THINGARN_DESCRIPTOR.index -> builder.thingArn = deserializeString()
                // null means the object has no more keys, and any other index is skipped so
                // parsing goes on. Keys that never appear leave their builder properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
