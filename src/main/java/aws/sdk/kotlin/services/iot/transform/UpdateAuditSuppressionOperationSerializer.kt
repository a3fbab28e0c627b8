/*
 * Builds the HTTP request for the update-audit-suppression call: a PATCH to a fixed path, with a
 * JSON body made from the request's fields. The serializer class sets the method and path, then
 * takes the body bytes from the body function and adds a JSON content type. The body function
 * describes the five JSON keys and writes only those whose request property is non-null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateAuditSuppressionRequest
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class UpdateAuditSuppressionOperationSerializer : HttpSerialize<UpdateAuditSuppressionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAuditSuppressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            path = "/audit/suppressions/update"
        }

        // The whole body is built into memory before it is attached, so its size is known from the
        // byte array.
        builder.body = ByteArrayContent(serializeUpdateAuditSuppressionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that is already on the builder and only
            // adds the JSON one when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * The field descriptors are created on each call and map request properties to their JSON key
 * names.
 */
internal fun serializeUpdateAuditSuppressionOperationBody(context: ExecutionContext, input: UpdateAuditSuppressionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPIRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expirationDate"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val SUPPRESSINDEFINITELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressIndefinitely"))
    // The object descriptor lists all five fields, and serializeStruct uses it to open and close
    // the JSON object around the written fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRATIONDATE_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
        field(SUPPRESSINDEFINITELY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset properties are left out of
        // the JSON rather than sent as null. For example, with only checkName and
        // suppressIndefinitely = true set, the object holds just those two keys.
        input.checkName?.let { field(CHECKNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The timestamp is written as a number of seconds since the Unix epoch, not as a date
        // string.
        input.expirationDate?.let { field(EXPIRATIONDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // The resource identifier is written as a nested JSON object by its own document
        // serializer.
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeResourceIdentifierDocument) }
        input.suppressIndefinitely?.let { field(SUPPRESSINDEFINITELY_DESCRIPTOR, it) }
    }
    // The finished JSON bytes go back to serialize, which wraps them as the request body.
    return serializer.toByteArray()
}
