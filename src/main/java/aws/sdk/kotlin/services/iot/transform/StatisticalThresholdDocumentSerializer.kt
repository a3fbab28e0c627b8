/*
 * Writes a StatisticalThreshold as a JSON object that holds at most one member, the string
 * statistic.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.StatisticalThreshold
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Both descriptors are built again on each call, so calls share no state.
 */
internal fun serializeStatisticalThresholdDocument(serializer: Serializer, input: StatisticalThreshold) {
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statistic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATISTIC_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null statistic produces an object with no members.
        input.statistic?.let { field(STATISTIC_DESCRIPTOR, it) }
    }
}
