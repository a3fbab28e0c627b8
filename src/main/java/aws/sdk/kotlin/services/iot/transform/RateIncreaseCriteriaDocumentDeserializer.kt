/*
 * Reads a JSON object into a RateIncreaseCriteria holding two integer counts,
 * numberOfNotifiedThings and numberOfSucceededThings.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RateIncreaseCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRateIncreaseCriteriaDocument(deserializer: Deserializer): RateIncreaseCriteria {
    val builder = RateIncreaseCriteria.Builder()
    val NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfNotifiedThings"))
    val NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfSucceededThings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR)
        field(NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each count is read with deserializeInt and set only when its key appears, so
            // {"numberOfSucceededThings": 10} sets one field and leaves the other unset. No
            // relation between the two values is checked here.
            when (findNextFieldIndex()) {
                NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR.index -> builder.numberOfNotifiedThings = deserializeInt()
                NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR.index -> builder.numberOfSucceededThings = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
