/*
 * Reads a JSON object into an OutgoingCertificate. Three string fields are copied as they are, and
 * two timestamps, creationDate and transferDate, are converted to Instant. Keys are matched
 * through the field descriptors registered below, unknown keys are skipped, and the builder is
 * built when the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.OutgoingCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeOutgoingCertificateDocument(deserializer: Deserializer): OutgoingCertificate {
    val builder = OutgoingCertificate.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val TRANSFERDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("transferDate"))
    val TRANSFERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(TRANSFERDATE_DESCRIPTOR)
        field(TRANSFERMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                // Both timestamps are read as strings and passed to Instant.fromEpochSeconds, so
                // each is taken as seconds since the epoch. The two are converted independently,
                // and either may be absent.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                TRANSFERDATE_DESCRIPTOR.index -> builder.transferDate = Instant.fromEpochSeconds(deserializeString())
                TRANSFERMESSAGE_DESCRIPTOR.index -> builder.transferMessage = deserializeString()
                // The end of the object ends the loop. The else branch consumes any other key's
                // whole value, nested objects included, so the next findNextFieldIndex call starts
                // at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
