/*
 * Writes a Behavior as a JSON object through the given Serializer. Descriptors give each field its
 * JSON key and kind, and OBJ_DESCRIPTOR groups them. The nested metricDimension and criteria
 * values are handed to their own serializer functions.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Behavior
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeBehaviorDocument(serializer: Serializer, input: Behavior) {
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("criteria"))
    val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metric"))
    val METRICDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricDimension"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SUPPRESSALERTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressAlerts"))
    // The descriptors are rebuilt on every call. They only describe the shape and hold no per-call
    // data.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITERIA_DESCRIPTOR)
        field(METRIC_DESCRIPTOR)
        field(METRICDIMENSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SUPPRESSALERTS_DESCRIPTOR)
    }
    // Only non-null properties are written, so an absent value leaves its key out rather than
    // emitting null. Keys appear in the order of these calls (name, metric, metricDimension,
    // criteria, suppressAlerts), not in the order they were registered above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.metric?.let { field(METRIC_DESCRIPTOR, it) }
        // Struct-valued fields take a function reference that writes the nested object inside this
        // one.
        input.metricDimension?.let { field(METRICDIMENSION_DESCRIPTOR, it, ::serializeMetricDimensionDocument) }
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeBehaviorCriteriaDocument) }
        input.suppressAlerts?.let { field(SUPPRESSALERTS_DESCRIPTOR, it) }
    }
}
