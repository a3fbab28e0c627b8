/*
 * Reads a ThingTypeMetadata JSON object into a builder and returns the built value. The object
 * holds the timestamps creationDate and deprecationDate and the boolean flag deprecated.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingTypeMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeThingTypeMetadataDocument(deserializer: Deserializer): ThingTypeMetadata {
    val builder = ThingTypeMetadata.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val DEPRECATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deprecated"))
    val DEPRECATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deprecationDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(DEPRECATED_DESCRIPTOR)
        field(DEPRECATIONDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as text and converted with Instant.fromEpochSeconds, so they
                // count seconds from the epoch. For example, a value of 60 is one minute after the
                // epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                // When the deprecated key is missing, the flag stays unset on the builder, so a
                // missing flag is not turned into false here.
                DEPRECATED_DESCRIPTOR.index -> builder.deprecated = deserializeBoolean()
                DEPRECATIONDATE_DESCRIPTOR.index -> builder.deprecationDate = Instant.fromEpochSeconds(deserializeString())
                // Reading stops at the end of the object, and keys not listed in OBJ_DESCRIPTOR
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
