/*
 * Writes a RateIncreaseCriteria as a JSON object with two integer members, numberOfNotifiedThings
 * and numberOfSucceededThings. Each member is written only when it is set on the input.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RateIncreaseCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values that are built again on every call. OBJ_DESCRIPTOR lists both
 * fields as the object's members.
 */
internal fun serializeRateIncreaseCriteriaDocument(serializer: Serializer, input: RateIncreaseCriteria) {
    val NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfNotifiedThings"))
    val NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfSucceededThings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR)
        field(NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null count is left out rather than written as null. For example,
        // numberOfNotifiedThings = 5 with no succeeded count gives {"numberOfNotifiedThings":5}.
        input.numberOfNotifiedThings?.let { field(NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR, it) }
        input.numberOfSucceededThings?.let { field(NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR, it) }
    }
}
