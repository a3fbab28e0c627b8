/*
 * Reads a TaskStatistics JSON object from the deserializer into a builder and returns the built
 * value. The four integer counts (compliantChecks, failedChecks, nonCompliantChecks and
 * totalChecks) are each set only when their key appears.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TaskStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskStatisticsDocument(deserializer: Deserializer): TaskStatistics {
    val builder = TaskStatistics.Builder()
    val COMPLIANTCHECKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("compliantChecks"))
    val FAILEDCHECKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failedChecks"))
    val NONCOMPLIANTCHECKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nonCompliantChecks"))
    val TOTALCHECKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalChecks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANTCHECKS_DESCRIPTOR)
        field(FAILEDCHECKS_DESCRIPTOR)
        field(NONCOMPLIANTCHECKS_DESCRIPTOR)
        field(TOTALCHECKS_DESCRIPTOR)
    }

    // Each key is matched against the four descriptors until findNextFieldIndex returns null, and
    // unknown keys are skipped. No check ties the counts together, so
    // {"totalChecks":3,"failedChecks":5} is taken as it is. Absent keys leave their builder fields
    // untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPLIANTCHECKS_DESCRIPTOR.index -> builder.compliantChecks = deserializeInt()
                FAILEDCHECKS_DESCRIPTOR.index -> builder.failedChecks = deserializeInt()
                NONCOMPLIANTCHECKS_DESCRIPTOR.index -> builder.nonCompliantChecks = deserializeInt()
                TOTALCHECKS_DESCRIPTOR.index -> builder.totalChecks = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
