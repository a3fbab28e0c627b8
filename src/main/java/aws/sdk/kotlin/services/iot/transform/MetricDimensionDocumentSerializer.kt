/*
 * Writes a MetricDimension as a JSON object with a dimensionName string and an operator.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MetricDimension
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMetricDimensionDocument(serializer: Serializer, input: MetricDimension) {
    val DIMENSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dimensionName"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dimensionName?.let { field(DIMENSIONNAME_DESCRIPTOR, it) }
        // operator is written through .value as a string. Each of the two keys is omitted when its
        // property is null.
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it.value) }
    }
}
