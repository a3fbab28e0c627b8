/*
 * Reads one MetricDimension from a JSON object. dimensionName is copied as a string, and operator
 * is converted from its string form into a DimensionValueOperator. Any other member is skipped,
 * and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DimensionValueOperator
import aws.sdk.kotlin.services.iot.model.MetricDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricDimensionDocument(deserializer: Deserializer): MetricDimension {
    val builder = MetricDimension.Builder()
    val DIMENSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dimensionName"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DIMENSIONNAME_DESCRIPTOR.index -> builder.dimensionName = deserializeString()
                // The operator arrives as a plain string, and DimensionValueOperator.fromValue
                // maps it to the model type. If the key appears more than once, the last
                // occurrence wins.
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString().let { DimensionValueOperator.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
