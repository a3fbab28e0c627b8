/*
 * Builds the HTTP request that deletes an audit suppression. It is a POST to a fixed path whose
 * JSON body holds the check name and the resource identifier. The request serializer hands body
 * encoding to a separate function, then sets the content type.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteAuditSuppressionOperationSerializer : HttpSerialize<DeleteAuditSuppressionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAuditSuppressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/audit/suppressions/delete"
        }
        val payload = serializeDeleteAuditSuppressionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves an existing Content-Type header untouched and adds application/json
        // only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteAuditSuppressionOperationBody(context: ExecutionContext, input: DeleteAuditSuppressionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. They map each request field to its JSON key and kind,
    // and resourceIdentifier is encoded as a nested object.
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKNAME_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped rather than written as JSON null, so a request with neither
        // field serializes to an empty object, {}.
        input.checkName?.let { field(CHECKNAME_DESCRIPTOR, it) }
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeResourceIdentifierDocument) }
    }
    return serializer.toByteArray()
}
