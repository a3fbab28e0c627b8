/*
 * Reads a StatisticalThreshold from a JSON object through a deserializer supplied by the caller.
 * Only the statistic key is stored; every other key is skipped.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.StatisticalThreshold
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStatisticalThresholdDocument(deserializer: Deserializer): StatisticalThreshold {
    val builder = StatisticalThreshold.Builder()
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statistic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATISTIC_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex reports no more fields. If the statistic key is
    // missing, builder.statistic is never assigned before build is called.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                STATISTIC_DESCRIPTOR.index -> builder.statistic = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
