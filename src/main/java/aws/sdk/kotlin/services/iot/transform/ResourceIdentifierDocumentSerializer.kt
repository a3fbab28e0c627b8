/*
 * Writes a ResourceIdentifier as a JSON object. It uses the same member names that
 * deserializeResourceIdentifierDocument reads, so the fields written here are the ones that reader
 * matches.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ResourceIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceIdentifierDocument(serializer: Serializer, input: ResourceIdentifier) {
    val CACERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateId"))
    val DEVICECERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceCertificateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACERTIFICATEID_DESCRIPTOR)
        field(DEVICECERTIFICATEID_DESCRIPTOR)
    }

    // Each id is written only when it is non-null. With both ids null, the object has no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.caCertificateId?.let { field(CACERTIFICATEID_DESCRIPTOR, it) }
        input.deviceCertificateId?.let { field(DEVICECERTIFICATEID_DESCRIPTOR, it) }
    }
}
