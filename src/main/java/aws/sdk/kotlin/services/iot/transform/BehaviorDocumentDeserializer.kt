/*
 * Reads one JSON object into a Behavior. name and metric are read as strings, suppressAlerts as a
 * Boolean, and metricDimension and criteria as nested objects through their own document readers.
 * Members outside OBJ_DESCRIPTOR are skipped, and the loop ends when findNextFieldIndex reports no
 * further member.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Behavior
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBehaviorDocument(deserializer: Deserializer): Behavior {
    val builder = Behavior.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metric"))
    val METRICDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricDimension"))
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("criteria"))
    val SUPPRESSALERTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressAlerts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(METRIC_DESCRIPTOR)
        field(METRICDIMENSION_DESCRIPTOR)
        field(CRITERIA_DESCRIPTOR)
        field(SUPPRESSALERTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                METRIC_DESCRIPTOR.index -> builder.metric = deserializeString()
                // Both nested readers receive this same deserializer and read from its current
                // position. Each must finish its whole object before the loop fetches the next
                // index, or the following members would be misread.
                METRICDIMENSION_DESCRIPTOR.index -> builder.metricDimension = deserializeMetricDimensionDocument(deserializer)
                CRITERIA_DESCRIPTOR.index -> builder.criteria = deserializeBehaviorCriteriaDocument(deserializer)
                SUPPRESSALERTS_DESCRIPTOR.index -> builder.suppressAlerts = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
