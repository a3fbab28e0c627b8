/*
 * Writes an AwsJobExponentialRolloutRate as a JSON object using the same three JSON names that
 * deserializeAwsJobExponentialRolloutRateDocument reads. Each member that is null is left out.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobExponentialRolloutRate
import aws.sdk.kotlin.services.iot.model.AwsJobRateIncreaseCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsJobExponentialRolloutRateDocument(serializer: Serializer, input: AwsJobExponentialRolloutRate) {
    val BASERATEPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("baseRatePerMinute"))
    val INCREMENTFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("incrementFactor"))
    val RATEINCREASECRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rateIncreaseCriteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASERATEPERMINUTE_DESCRIPTOR)
        field(INCREMENTFACTOR_DESCRIPTOR)
        field(RATEINCREASECRITERIA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member goes out only when it is set. For example, baseRatePerMinute 10 with the
        // other two null writes just {"baseRatePerMinute":10}.
        input.baseRatePerMinute?.let { field(BASERATEPERMINUTE_DESCRIPTOR, it) }
        input.incrementFactor?.let { field(INCREMENTFACTOR_DESCRIPTOR, it) }
        // rateIncreaseCriteria is handed to serializeAwsJobRateIncreaseCriteriaDocument, which
        // writes it as a nested object.
        input.rateIncreaseCriteria?.let { field(RATEINCREASECRITERIA_DESCRIPTOR, it, ::serializeAwsJobRateIncreaseCriteriaDocument) }
    }
}
