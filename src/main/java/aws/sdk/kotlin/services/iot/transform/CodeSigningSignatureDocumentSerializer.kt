/*
 * Writes a CodeSigningSignature as a JSON object whose only member is inlineDocument, written as a
 * string. When inlineDocument is null, the object has no members at all.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CodeSigningSignature
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCodeSigningSignatureDocument(serializer: Serializer, input: CodeSigningSignature) {
    val INLINEDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inlineDocument"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INLINEDOCUMENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inlineDocument?.let { field(INLINEDOCUMENT_DESCRIPTOR, it) }
    }
}
