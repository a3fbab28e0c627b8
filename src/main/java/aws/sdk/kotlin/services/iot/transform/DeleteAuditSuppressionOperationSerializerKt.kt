package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null fields are left out rather than written as null, so a request with neither field set
 * serializes to "{}".
 */
internal fun serializeDeleteAuditSuppressionOperationBody(context: ExecutionContext, input: DeleteAuditSuppressionRequest): ByteArray {
    val serializer = JsonSerializer()
    // These serial names are the JSON keys on the wire. Renaming them changes the request the
    // service receives.
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKNAME_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.checkName?.let { field(CHECKNAME_DESCRIPTOR, it) }
        // The nested struct is written by serializeResourceIdentifierDocument.
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeResourceIdentifierDocument) }
    }
    return serializer.toByteArray()
}
