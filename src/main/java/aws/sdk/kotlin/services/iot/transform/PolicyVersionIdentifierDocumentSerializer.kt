/*
 * Writes a PolicyVersionIdentifier as a JSON object with the keys policyName and policyVersionId,
 * the inverse of the matching deserializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PolicyVersionIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePolicyVersionIdentifierDocument(serializer: Serializer, input: PolicyVersionIdentifier) {
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))

    val POLICYVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYVERSIONID_DESCRIPTOR)
    }

    // Each property is written only when non-null, so a null one leaves its key out of the object
    // rather than writing a JSON null; with both null the result is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.policyVersionId?.let { field(POLICYVERSIONID_DESCRIPTOR, it) }
    }
}
