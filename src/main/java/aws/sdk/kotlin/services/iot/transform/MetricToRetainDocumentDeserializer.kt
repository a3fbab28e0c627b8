/*
 * Reads a JSON object into a MetricToRetain. metric is stored as a string, and the nested
 * metricDimension object is passed to deserializeMetricDimensionDocument. Unknown keys are
 * skipped, and the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MetricToRetain
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricToRetainDocument(deserializer: Deserializer): MetricToRetain {
    val builder = MetricToRetain.Builder()
    val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metric"))
    val METRICDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricDimension"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRIC_DESCRIPTOR)
        field(METRICDIMENSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METRIC_DESCRIPTOR.index -> builder.metric = deserializeString()
                // The nested reader runs on the same deserializer, so it must consume the whole
                // metricDimension object before the loop asks for the next key.
                METRICDIMENSION_DESCRIPTOR.index -> builder.metricDimension = deserializeMetricDimensionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
