/*
 * Reads a ResourceIdentifier JSON object from the deserializer's current position. It fills
 * caCertificateId and deviceCertificateId on a builder and returns the built value.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ResourceIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceIdentifierDocument(deserializer: Deserializer): ResourceIdentifier {
    val builder = ResourceIdentifier.Builder()
    val CACERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateId"))
    val DEVICECERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceCertificateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACERTIFICATEID_DESCRIPTOR)
        field(DEVICECERTIFICATEID_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null. Unmatched keys are skipped, and a
    // missing key leaves its field unset. For example, {"caCertificateId":"a","x":1} gives
    // caCertificateId "a" and no deviceCertificateId.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CACERTIFICATEID_DESCRIPTOR.index -> builder.caCertificateId = deserializeString()
                DEVICECERTIFICATEID_DESCRIPTOR.index -> builder.deviceCertificateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that appears twice keeps its last value, since each match assigns the builder field
    // again.
    return builder.build()
}
