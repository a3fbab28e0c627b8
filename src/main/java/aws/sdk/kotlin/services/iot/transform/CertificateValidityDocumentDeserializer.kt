/*
 * Reads a JSON object holding the notAfter and notBefore bounds into a CertificateValidity, in the
 * same descriptor-driven way. Both keys are registered on the object descriptor, and
 * deserializeStruct feeds each one to its builder property.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CertificateValidity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeCertificateValidityDocument(deserializer: Deserializer): CertificateValidity {
    val builder = CertificateValidity.Builder()
    val NOTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notAfter"))
    val NOTBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notBefore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTAFTER_DESCRIPTOR)
        field(NOTBEFORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both bounds are read as strings and converted with Instant.fromEpochSeconds, so
                // they are treated as epoch seconds.
                NOTAFTER_DESCRIPTOR.index -> builder.notAfter = Instant.fromEpochSeconds(deserializeString())
                NOTBEFORE_DESCRIPTOR.index -> builder.notBefore = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A bound missing from the input is left unset on the builder, and unknown keys were skipped
    // above.
    return builder.build()
}
