/*
 * Reads one JSON object into a JobTemplateSummary by matching each key to a field descriptor and
 * copying the value into a builder. The descriptors are grouped into one object descriptor, which
 * drives the struct reader. The loop then stores createdAt, description, jobTemplateArn and
 * jobTemplateId as they appear, in any order.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobTemplateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeJobTemplateSummaryDocument(deserializer: Deserializer): JobTemplateSummary {
    val builder = JobTemplateSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val JOBTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateArn"))
    val JOBTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateId"))
    // Each field(...) call registers a descriptor so that findNextFieldIndex can report that
    // descriptor's index when its JSON name is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATEDAT_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(JOBTEMPLATEARN_DESCRIPTOR)
            field(JOBTEMPLATEID_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and turned into an Instant by treating the
                // text as a count of seconds since the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                JOBTEMPLATEARN_DESCRIPTOR.index -> builder.jobTemplateArn = deserializeString()
                JOBTEMPLATEID_DESCRIPTOR.index -> builder.jobTemplateId = deserializeString()
                // A null index means the object has no more keys, so it ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any member that never appeared in the input keeps the value the builder started with.
    return builder.build()
}
