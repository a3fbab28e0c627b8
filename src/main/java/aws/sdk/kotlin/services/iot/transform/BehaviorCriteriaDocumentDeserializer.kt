/*
 * Reads one BehaviorCriteria object from a structured JSON stream. One function declares a
 * descriptor for each known field and registers them all in an object descriptor. It then walks
 * the struct key by key and fills a builder. Nested structs are passed to their own document
 * deserializers on the same deserializer, and the builder is built once no fields remain.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.BehaviorCriteria
import aws.sdk.kotlin.services.iot.model.ComparisonOperator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBehaviorCriteriaDocument(deserializer: Deserializer): BehaviorCriteria {
    val builder = BehaviorCriteria.Builder()
    val comparisonOperatorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comparisonOperator"))
    val consecutiveDatapointsToAlarmDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToAlarm"))
    val consecutiveDatapointsToClearDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToClear"))
    val durationSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("durationSeconds"))
    val mlDetectionConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlDetectionConfig"))
    val statisticalThresholdDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statisticalThreshold"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    // The loop below matches each descriptor's index, so a new field must be registered here as
    // well as given a branch there.
    val objDescriptor = SdkObjectDescriptor.build {
        field(comparisonOperatorDescriptor)
        field(consecutiveDatapointsToAlarmDescriptor)
        field(consecutiveDatapointsToClearDescriptor)
        field(durationSecondsDescriptor)
        field(mlDetectionConfigDescriptor)
        field(statisticalThresholdDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A null index marks the end of the struct and leaves the loop. Keys matching no
            // descriptor go to skipValue, which consumes their value so the next read starts at
            // the following key.
            when (findNextFieldIndex()) {
                comparisonOperatorDescriptor.index -> builder.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                consecutiveDatapointsToAlarmDescriptor.index -> builder.consecutiveDatapointsToAlarm = deserializeInt()
                consecutiveDatapointsToClearDescriptor.index -> builder.consecutiveDatapointsToClear = deserializeInt()
                durationSecondsDescriptor.index -> builder.durationSeconds = deserializeInt()
                // The nested readers take the outer deserializer and continue reading from its
                // current position, inside this struct's value.
                mlDetectionConfigDescriptor.index -> builder.mlDetectionConfig = deserializeMachineLearningDetectionConfigDocument(deserializer)
                statisticalThresholdDescriptor.index -> builder.statisticalThreshold = deserializeStatisticalThresholdDocument(deserializer)
                valueDescriptor.index -> builder.value = deserializeMetricValueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input keep whatever value the builder started with.
    return builder.build()
}
