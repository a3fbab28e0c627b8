/*
 * Writes an AwsJobRateIncreaseCriteria through the Serializer as a structured object. It uses the
 * same two Integer field names that deserializeAwsJobRateIncreaseCriteriaDocument reads, so a
 * renamed field must change in both places.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobRateIncreaseCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsJobRateIncreaseCriteriaDocument(serializer: Serializer, input: AwsJobRateIncreaseCriteria) {
    run {
        val NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfNotifiedThings"))
        val NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfSucceededThings"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR)
            field(NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR)
        }
        // Each count is written only when it is non-null: with numberOfNotifiedThings = 10 and
        // numberOfSucceededThings null, only numberOfNotifiedThings with the value 10 is written.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.numberOfNotifiedThings?.let { field(NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR, it) }
            input.numberOfSucceededThings?.let { field(NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR, it) }
        }
    }
}
