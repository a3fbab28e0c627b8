/*
 * Reads one JSON object into a Job. It registers twenty member descriptors, then dispatches each
 * key it meets to the matching conversion: plain strings, a Boolean, epoch-second timestamps, enum
 * lookups, a string list, a string-to-string map, or a nested object handed to another document
 * deserializer. All results are gathered on one builder and built once the object ends. Because
 * nested readers are called with the same deserializer, each one consumes its sub-object in place
 * before the loop moves on to the next key.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Job
import aws.sdk.kotlin.services.iot.model.JobStatus
import aws.sdk.kotlin.services.iot.model.TargetSelection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeJobDocument(deserializer: Deserializer): Job {
    val builder = Job.Builder()
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    // targets is a List and documentParameters a Map; five members are nested structs. The
    // remaining descriptors are scalar kinds.
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targets"))
    val FORCECANCELED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceCanceled"))
    val REASONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reasonCode"))
    // The three timestamps are declared as Timestamp but read below as strings and parsed as epoch
    // seconds.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val COMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val JOBTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateArn"))
    val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespaceId"))
    val DOCUMENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("documentParameters"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TARGETSELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetSelection"))
    val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))
    val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))
    val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(FORCECANCELED_DESCRIPTOR)
        field(REASONCODE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(COMPLETEDAT_DESCRIPTOR)
        field(JOBTEMPLATEARN_DESCRIPTOR)
        field(NAMESPACEID_DESCRIPTOR)
        field(DOCUMENTPARAMETERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETSELECTION_DESCRIPTOR)
        field(PRESIGNEDURLCONFIG_DESCRIPTOR)
        field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
        field(ABORTCONFIG_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
        field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
    }

    // Keys may arrive in any order, since each is routed by descriptor index. A key that appears
    // twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // The list is read through the outer deserializer, using TARGETS_DESCRIPTOR, while
                // inside the struct being parsed.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull but not added. For
                        // example, ["a", null, "b"] gives a two-item list ["a", "b"].
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                FORCECANCELED_DESCRIPTOR.index -> builder.forceCanceled = deserializeBoolean()
                REASONCODE_DESCRIPTOR.index -> builder.reasonCode = deserializeString()
                // The string is parsed by Instant.fromEpochSeconds. For example, "1600000000"
                // becomes the instant 1,600,000,000 seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = Instant.fromEpochSeconds(deserializeString())
                COMPLETEDAT_DESCRIPTOR.index -> builder.completedAt = Instant.fromEpochSeconds(deserializeString())
                JOBTEMPLATEARN_DESCRIPTOR.index -> builder.jobTemplateArn = deserializeString()
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                // The map is read the same way as the list, through the outer deserializer with
                // its own descriptor.
                DOCUMENTPARAMETERS_DESCRIPTOR.index -> builder.documentParameters = deserializer.deserializeMap(DOCUMENTPARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // The key is read before the value check, so a null value still consumes
                        // its key.
                        val key0 = key()
                        // An entry whose value is null is dropped from the map rather than stored.
                        // For example, {"x":"1","y":null} yields only x.
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                // status and targetSelection arrive as strings and are mapped to enums by their
                // fromValue functions.
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                TARGETSELECTION_DESCRIPTOR.index -> builder.targetSelection = TargetSelection.fromValue(deserializeString())
                // Each nested config is parsed by its own document deserializer, which reads from
                // the current position of the shared deserializer.
                PRESIGNEDURLCONFIG_DESCRIPTOR.index -> builder.presignedUrlConfig = deserializePresignedUrlConfigDocument(deserializer)
                JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR.index -> builder.jobExecutionsRolloutConfig = deserializeJobExecutionsRolloutConfigDocument(deserializer)
                ABORTCONFIG_DESCRIPTOR.index -> builder.abortConfig = deserializeAbortConfigDocument(deserializer)
                TIMEOUTCONFIG_DESCRIPTOR.index -> builder.timeoutConfig = deserializeTimeoutConfigDocument(deserializer)
                JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR.index -> builder.jobExecutionsRetryConfig = deserializeJobExecutionsRetryConfigDocument(deserializer)
                // This is the loop's only exit. Any member without a descriptor goes to skipValue,
                // so unknown keys do not stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
