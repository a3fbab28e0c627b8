/*
 * Reads a JSON object into an ExponentialRolloutRate by walking its keys one at a time and storing
 * each recognized value on a builder. The nested rateIncreaseCriteria object is delegated to
 * deserializeRateIncreaseCriteriaDocument on the same deserializer, and the key names match those
 * written by serializeExponentialRolloutRateDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ExponentialRolloutRate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExponentialRolloutRateDocument(deserializer: Deserializer): ExponentialRolloutRate {
    val builder = ExponentialRolloutRate.Builder()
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
            // findNextFieldIndex yields the matched descriptor's index, null once the object ends,
            // or some other value for an unrecognized key, which skipValue discards so that
            // unknown keys do not stop parsing.
            when (findNextFieldIndex()) {
                BASERATEPERMINUTE_DESCRIPTOR.index -> builder.baseRatePerMinute = deserializeInt()
                INCREMENTFACTOR_DESCRIPTOR.index -> builder.incrementFactor = deserializeDouble()
                RATEINCREASECRITERIA_DESCRIPTOR.index -> builder.rateIncreaseCriteria = deserializeRateIncreaseCriteriaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave the corresponding builder property unassigned.
    return builder.build()
}
