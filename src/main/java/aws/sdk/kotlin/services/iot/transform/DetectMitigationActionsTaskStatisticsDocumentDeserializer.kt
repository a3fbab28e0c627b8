/*
 * Reads one JSON object into a DetectMitigationActionsTaskStatistics value. It walks the object's
 * members with a descriptor-driven loop, stores each recognised count on a builder, and builds the
 * result once the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetectMitigationActionsTaskStatisticsDocument(deserializer: Deserializer): DetectMitigationActionsTaskStatistics {
    val builder = DetectMitigationActionsTaskStatistics.Builder()
    // The three counts are registered in OBJ_DESCRIPTOR, which lets findNextFieldIndex say which
    // descriptor the next JSON key matches. Each count is read as a Long.
    val ACTIONSEXECUTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("actionsExecuted"))
    val ACTIONSFAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("actionsFailed"))
    val ACTIONSSKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("actionsSkipped"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONSEXECUTED_DESCRIPTOR)
        field(ACTIONSFAILED_DESCRIPTOR)
        field(ACTIONSSKIPPED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not described here fall to skipValue, so extra members in the payload are
            // passed over and the read goes on. A count missing from the JSON is left unset on the
            // builder.
            when (findNextFieldIndex()) {
                ACTIONSEXECUTED_DESCRIPTOR.index -> builder.actionsExecuted = deserializeLong()
                ACTIONSFAILED_DESCRIPTOR.index -> builder.actionsFailed = deserializeLong()
                ACTIONSSKIPPED_DESCRIPTOR.index -> builder.actionsSkipped = deserializeLong()
                // A null index means the object has no more members, and this branch is the loop's
                // only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
