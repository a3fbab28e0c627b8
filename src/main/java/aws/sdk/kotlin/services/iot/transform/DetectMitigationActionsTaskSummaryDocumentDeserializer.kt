/*
 * Reads one JSON object into a DetectMitigationActionsTaskSummary, taking its fields in whatever
 * order they arrive and setting the matching builder property for each. Each field has a
 * descriptor giving its JSON key and kind. These descriptors are collected into one object
 * descriptor, which the struct reader uses to turn keys into indices. Nested objects and list
 * items go to other document deserializers that read from the same deserializer, continuing from
 * its current position.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskStatus
import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskSummary
import aws.sdk.kotlin.services.iot.model.MitigationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A field missing from the input is never assigned, so its builder property keeps its starting
 * value. The summary is built only after the whole object has been read.
 */
internal fun deserializeDetectMitigationActionsTaskSummaryDocument(deserializer: Deserializer): DetectMitigationActionsTaskSummary {
    val builder = DetectMitigationActionsTaskSummary.Builder()
    val actionsDefinitionDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionsDefinition"))
    val onlyActiveViolationsIncludedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("onlyActiveViolationsIncluded"))
    val suppressedAlertsIncludedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressedAlertsIncluded"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val taskEndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("taskEndTime"))
    val taskIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val taskStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("taskStartTime"))
    val taskStatisticsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskStatistics"))
    val taskStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStatus"))
    val violationEventOccurrenceRangeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("violationEventOccurrenceRange"))
    // Every descriptor matched in the when below must be registered here, because
    // findNextFieldIndex resolves JSON keys only through this object descriptor.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(actionsDefinitionDescriptor)
    descriptorBuilder.field(onlyActiveViolationsIncludedDescriptor)
    descriptorBuilder.field(suppressedAlertsIncludedDescriptor)
    descriptorBuilder.field(targetDescriptor)
    descriptorBuilder.field(taskEndTimeDescriptor)
    descriptorBuilder.field(taskIdDescriptor)
    descriptorBuilder.field(taskStartTimeDescriptor)
    descriptorBuilder.field(taskStatisticsDescriptor)
    descriptorBuilder.field(taskStatusDescriptor)
    descriptorBuilder.field(violationEventOccurrenceRangeDescriptor)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, and that is the only
        // way out of this loop. Keys not described above reach else and have their values skipped,
        // so unknown fields do not stop parsing.
        loop@while (true) {
            when(findNextFieldIndex()) {
                actionsDefinitionDescriptor.index -> {
                    // A JSON null element is read as null and dropped, so an array like [a, null,
                    // b] gives a two-item list. An empty array still sets an empty list rather
                    // than leaving the property unset.
                    val col0 = mutableListOf<MitigationAction>()
                    deserializer.deserializeList(actionsDefinitionDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeMitigationActionDocument(deserializer) } else { deserializeNull() }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.actionsDefinition = col0
                }
                onlyActiveViolationsIncludedDescriptor.index -> builder.onlyActiveViolationsIncluded = deserializeBoolean()
                suppressedAlertsIncludedDescriptor.index -> builder.suppressedAlertsIncluded = deserializeBoolean()
                targetDescriptor.index -> builder.target = deserializeDetectMitigationActionsTaskTargetDocument(deserializer)
                // Timestamps arrive as strings holding epoch seconds. Instant.fromEpochSeconds
                // parses them from that text rather than reading a JSON number.
                taskEndTimeDescriptor.index -> builder.taskEndTime = Instant.fromEpochSeconds(deserializeString())
                taskIdDescriptor.index -> builder.taskId = deserializeString()
                taskStartTimeDescriptor.index -> builder.taskStartTime = Instant.fromEpochSeconds(deserializeString())
                taskStatisticsDescriptor.index -> builder.taskStatistics = deserializeDetectMitigationActionsTaskStatisticsDocument(deserializer)
                // The raw status string is passed to DetectMitigationActionsTaskStatus.fromValue,
                // which decides how each value is mapped.
                taskStatusDescriptor.index -> builder.taskStatus = DetectMitigationActionsTaskStatus.fromValue(deserializeString())
                violationEventOccurrenceRangeDescriptor.index -> builder.violationEventOccurrenceRange = deserializeViolationEventOccurrenceRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
