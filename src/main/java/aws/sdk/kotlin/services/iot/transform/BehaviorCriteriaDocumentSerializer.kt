/*
 * Writes a BehaviorCriteria as a JSON object of up to seven members, each written only when it is
 * non-null, in the order the statements run. Scalar members go out directly, and
 * comparisonOperator goes out through its value property. The three structure members are handed
 * to their own document serializers.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.BehaviorCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBehaviorCriteriaDocument(serializer: Serializer, input: BehaviorCriteria) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comparisonOperator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("durationSeconds"))
    val CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToAlarm"))
    val CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToClear"))
    val STATISTICALTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statisticalThreshold"))
    val MLDETECTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlDetectionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(DURATIONSECONDS_DESCRIPTOR)
        field(CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR)
        field(CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR)
        field(STATISTICALTHRESHOLD_DESCRIPTOR)
        field(MLDETECTIONCONFIG_DESCRIPTOR)
    }

    // Example: an input with only durationSeconds = 300 and consecutiveDatapointsToAlarm = 2 set
    // writes {"durationSeconds":300,"consecutiveDatapointsToAlarm":2} and nothing else.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value property, so the JSON holds the string that
        // property returns.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        // value, statisticalThreshold and mlDetectionConfig are structures. Each one passes a
        // serializer function that writes its members inside the nested object under the given
        // key.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeMetricValueDocument) }
        input.durationSeconds?.let { field(DURATIONSECONDS_DESCRIPTOR, it) }
        input.consecutiveDatapointsToAlarm?.let { field(CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR, it) }
        input.consecutiveDatapointsToClear?.let { field(CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR, it) }
        input.statisticalThreshold?.let { field(STATISTICALTHRESHOLD_DESCRIPTOR, it, ::serializeStatisticalThresholdDocument) }
        input.mlDetectionConfig?.let { field(MLDETECTIONCONFIG_DESCRIPTOR, it, ::serializeMachineLearningDetectionConfigDocument) }
    }
}
