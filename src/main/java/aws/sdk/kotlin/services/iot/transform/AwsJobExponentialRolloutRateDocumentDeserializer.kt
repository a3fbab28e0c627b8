/*
 * Reads one JSON object into an AwsJobExponentialRolloutRate: baseRatePerMinute as an Int,
 * incrementFactor as a Double and rateIncreaseCriteria as a nested object. Unknown members are
 * skipped, and the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobExponentialRolloutRate
import aws.sdk.kotlin.services.iot.model.AwsJobRateIncreaseCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsJobExponentialRolloutRateDocument(deserializer: Deserializer): AwsJobExponentialRolloutRate {
    val builder = AwsJobExponentialRolloutRate.Builder()
    val BASERATEPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("baseRatePerMinute"))
    val INCREMENTFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("incrementFactor"))
    val RATEINCREASECRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rateIncreaseCriteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASERATEPERMINUTE_DESCRIPTOR)
        field(INCREMENTFACTOR_DESCRIPTOR)
        field(RATEINCREASECRITERIA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BASERATEPERMINUTE_DESCRIPTOR.index -> builder.baseRatePerMinute = deserializeInt()
                INCREMENTFACTOR_DESCRIPTOR.index -> builder.incrementFactor = deserializeDouble()
                // The nested reader gets this same deserializer, so it continues from the current
                // position. It must consume the whole rateIncreaseCriteria value before this loop
                // asks for the next member index.
                RATEINCREASECRITERIA_DESCRIPTOR.index -> builder.rateIncreaseCriteria = deserializeAwsJobRateIncreaseCriteriaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
