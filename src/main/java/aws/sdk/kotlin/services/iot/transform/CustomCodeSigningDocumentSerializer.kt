/*
 * Writes a CustomCodeSigning value as one JSON object through the smithy Serializer. A field
 * descriptor with its JSON name and kind is built for each property, and all four are grouped into
 * an object descriptor that opens the struct. Each non-null property is then written inside that
 * struct. The nested signature and certificate chain are handed to their own document serializers.
 * Null properties are left out of the output instead of being written as JSON null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CustomCodeSigning
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCustomCodeSigningDocument(serializer: Serializer, input: CustomCodeSigning) {
    // Descriptors are rebuilt on every call; the Struct kind marks members that are nested
    // objects, and the String kind marks plain text values.
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificateChain"))
    val HASHALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashAlgorithm"))
    val SIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signature"))
    val SIGNATUREALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signatureAlgorithm"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(HASHALGORITHM_DESCRIPTOR)
        field(SIGNATURE_DESCRIPTOR)
        field(SIGNATUREALGORITHM_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Members are written in the order of these calls, which differs from the order in
            // which the descriptor registers them.
            input.signature?.let {field(SIGNATURE_DESCRIPTOR, it, ::serializeCodeSigningSignatureDocument) }
            input.certificateChain?.let {field(CERTIFICATECHAIN_DESCRIPTOR, it, ::serializeCodeSigningCertificateChainDocument) }
            input.hashAlgorithm?.let {field(HASHALGORITHM_DESCRIPTOR, it) }
            input.signatureAlgorithm?.let {field(SIGNATUREALGORITHM_DESCRIPTOR, it) }
        }
        .endStruct()
}
