/*
 * Reads a JSON object holding only creationDate into a BillingGroupMetadata, skipping any other
 * keys and leaving creationDate unset if it is absent.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.BillingGroupMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeBillingGroupMetadataDocument(deserializer: Deserializer): BillingGroupMetadata {
    val builder = BillingGroupMetadata.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The creation date arrives as epoch-seconds text and is converted to an Instant.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                // A null index marks the end of the object. The builder is only built after the
                // loop has consumed every key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
