/*
 * Reads one JSON object into a DetectMitigationActionExecution. Four string members are taken as
 * they are, and one timestamp member is parsed into an Instant. Unknown members are skipped, and
 * the builder is built once findNextFieldIndex reports no more members.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionExecution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDetectMitigationActionExecutionDocument(deserializer: Deserializer): DetectMitigationActionExecution {
    val builder = DetectMitigationActionExecution.Builder()
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    // This descriptor is declared with SerialKind.Timestamp, yet its value is consumed through
    // deserializeString, so the branch below must turn that text into an Instant itself.
    val EXECUTIONSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("executionStartDate"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val VIOLATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("violationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(EXECUTIONSTARTDATE_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
        field(VIOLATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                // The text is taken as seconds since the epoch. For example, a value of 1600000000
                // becomes the Instant that many seconds after the epoch.
                EXECUTIONSTARTDATE_DESCRIPTOR.index -> builder.executionStartDate = Instant.fromEpochSeconds(deserializeString())
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                THINGNAME_DESCRIPTOR.index -> builder.thingName = deserializeString()
                VIOLATIONID_DESCRIPTOR.index -> builder.violationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay unset on the builder when the result is built.
    return builder.build()
}
