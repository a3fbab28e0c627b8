/*
 * Reads a JSON certificate object from a Deserializer into a Certificate. Field descriptors name
 * each JSON key and the object descriptor groups them. deserializeStruct then walks the object and
 * routes each key's value to the matching builder property.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.CertificateMode
import aws.sdk.kotlin.services.iot.model.CertificateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val CERTIFICATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateMode"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Each field matched below must be registered here, because findNextFieldIndex reports keys by
    // the index the object descriptor knows them by.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEID_DESCRIPTOR)
        field(CERTIFICATEMODE_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys not
        // in the descriptor are passed over with skipValue, so extra keys do not fail the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                CERTIFICATEMODE_DESCRIPTOR.index -> builder.certificateMode = CertificateMode.fromValue(deserializeString())
                // The timestamp is read as a string and handed to Instant.fromEpochSeconds, so
                // creationDate is taken as seconds since the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = CertificateStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder properties untouched.
    return builder.build()
}
