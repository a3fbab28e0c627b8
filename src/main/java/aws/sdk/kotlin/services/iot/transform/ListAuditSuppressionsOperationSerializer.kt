/*
 * Builds the HTTP request for listing audit suppressions. The serializer class sets a POST to a
 * fixed path and then calls the body function. That function writes the request's set properties
 * as one JSON object and returns its bytes. The class wraps those bytes as the request body and
 * marks it as JSON.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAuditSuppressionsRequest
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

public class ListAuditSuppressionsOperationSerializer : HttpSerialize<ListAuditSuppressionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAuditSuppressionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/audit/suppressions/list"
        }

        val payload = serializeListAuditSuppressionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty ) {
            // setMissing adds the JSON content type only when no Content-Type header is already on
            // the builder, so a caller-set value is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }


        return builder
    }
}

internal fun serializeListAuditSuppressionsOperationBody(context: ExecutionContext, input: ListAuditSuppressionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on each call and pair each property with its JSON key and
    // value kind, which the struct writer uses to emit keys.
    val ASCENDINGORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ascendingOrder"))
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASCENDINGORDER_DESCRIPTOR)
        field(CHECKNAME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A false ascendingOrder is left out of the body, while true is written as
        // "ascendingOrder":true.
        if (input.ascendingOrder != false) field(ASCENDINGORDER_DESCRIPTOR, input.ascendingOrder)
        // Null properties are skipped, so with only checkName set and ascendingOrder false the
        // body is {"checkName":"x"}.
        input.checkName?.let { field(CHECKNAME_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The nested identifier is written as an inner JSON object by
        // serializeResourceIdentifierDocument.
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeResourceIdentifierDocument) }
    }
    return serializer.toByteArray()
}
