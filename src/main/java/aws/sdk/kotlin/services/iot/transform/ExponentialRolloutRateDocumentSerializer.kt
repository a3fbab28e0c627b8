/*
 * Writes an ExponentialRolloutRate as a JSON object using the same three key names the matching
 * deserializer reads, and delegates the nested criteria object to
 * serializeRateIncreaseCriteriaDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ExponentialRolloutRate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExponentialRolloutRateDocument(serializer: Serializer, input: ExponentialRolloutRate) {
    val BASERATEPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("baseRatePerMinute"))
    val INCREMENTFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("incrementFactor"))
    val RATEINCREASECRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rateIncreaseCriteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASERATEPERMINUTE_DESCRIPTOR)
        field(INCREMENTFACTOR_DESCRIPTOR)
        field(RATEINCREASECRITERIA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null baseRatePerMinute omits the key entirely instead of writing a JSON null.
        input.baseRatePerMinute?.let { field(BASERATEPERMINUTE_DESCRIPTOR, it) }
        // incrementFactor is passed straight through with no null check, unlike the two
        // neighbouring fields.
        field(INCREMENTFACTOR_DESCRIPTOR, input.incrementFactor)
        // Passes serializeRateIncreaseCriteriaDocument as the writer for the nested struct, and
        // this happens only when the criteria value is present.
        input.rateIncreaseCriteria?.let { field(RATEINCREASECRITERIA_DESCRIPTOR, it, ::serializeRateIncreaseCriteriaDocument) }
    }
}
