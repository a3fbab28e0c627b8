/*
 * Reads an AwsJobRateIncreaseCriteria from a Deserializer. Two Integer field descriptors describe
 * the object, a loop matches each field it finds against them and fills a builder, and the builder
 * is built once the object has no more fields.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobRateIncreaseCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsJobRateIncreaseCriteriaDocument(deserializer: Deserializer): AwsJobRateIncreaseCriteria {
    val builder = AwsJobRateIncreaseCriteria.Builder()
    val NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfNotifiedThings"))
    val NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfSucceededThings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR)
        field(NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of a described field, null when the object has no
            // more fields, or some other value for an undescribed field; skipValue moves past that
            // field so the loop can go on.
            when (findNextFieldIndex()) {
                NUMBEROFNOTIFIEDTHINGS_DESCRIPTOR.index -> builder.numberOfNotifiedThings = deserializeInt()
                NUMBEROFSUCCEEDEDTHINGS_DESCRIPTOR.index -> builder.numberOfSucceededThings = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A field missing from the input is never assigned and keeps the builder's default.
    return builder.build()
}
