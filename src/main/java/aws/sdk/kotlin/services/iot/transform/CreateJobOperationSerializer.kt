/*
 * Turns a CreateJobRequest into an HTTP POST request aimed at the path /jobs/{jobId}, with every
 * other non-null request property written as a JSON object body. The serializer class builds the
 * method, URL and headers, and delegates the body to serializeCreateJobOperationBody. That
 * function pairs each property with a field descriptor that gives its JSON key and kind. It then
 * writes only the properties that are set. Nested structures, tags and document parameters are
 * handed to separate serializer helpers.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Returns the finished JSON bytes. The context parameter is accepted but not read here.
 */
internal fun serializeCreateJobOperationBody(context: ExecutionContext, input: CreateJobRequest): ByteArray {
    val serializer = JsonSerializer()
    
 val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))
 val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
 val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("document"))
 val DOCUMENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("documentParameters"))
 val DOCUMENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentSource"))
 val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))
 val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))
 val JOBTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateArn"))
 val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespaceId"))
 val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))
 val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
 val TARGETSELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetSelection"))
 val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targets"))
 val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
 // Groups the fourteen field descriptors above into the object descriptor that the struct block
 // below writes against.
 val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ABORTCONFIG_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(DOCUMENT_DESCRIPTOR)
            field(DOCUMENTPARAMETERS_DESCRIPTOR)
            field(DOCUMENTSOURCE_DESCRIPTOR)
            field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
            field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
            field(JOBTEMPLATEARN_DESCRIPTOR)
            field(NAMESPACEID_DESCRIPTOR)
            field(PRESIGNEDURLCONFIG_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TARGETSELECTION_DESCRIPTOR)
            field(TARGETS_DESCRIPTOR)
            field(TIMEOUTCONFIG_DESCRIPTOR)
        }
    
    // Each property is guarded by a null check, so an unset property leaves its key out of the
    // JSON rather than writing null; a request with every property null produces an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.abortConfig?.let { field(ABORTCONFIG_DESCRIPTOR, it, ::serializeAbortConfigDocument) }
input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
input.document?.let { field(DOCUMENT_DESCRIPTOR, it) }
// The map is written only when documentParameters is present; the helper receives the whole
// request rather than the map.
if (input.documentParameters != null) {
    mapField(DOCUMENTPARAMETERS_DESCRIPTOR, SerializeDocumentParameters(input))
}
input.documentSource?.let { field(DOCUMENTSOURCE_DESCRIPTOR, it) }
input.jobExecutionsRetryConfig?.let { field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR, it, SerializeJobExecutionsRetryConfig) }
input.jobExecutionsRolloutConfig?.let { field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR, it, SerializeJobExecutionsRolloutConfig) }
input.jobTemplateArn?.let { field(JOBTEMPLATEARN_DESCRIPTOR, it) }
input.namespaceId?.let { field(NAMESPACEID_DESCRIPTOR, it) }
input.presignedUrlConfig?.let { field(PRESIGNEDURLCONFIG_DESCRIPTOR, it, ::serializePresignedUrlConfigDocument) }
// Each tag is wrapped as a serializable element and written through serializeTagDocument, one
// array entry per tag in list order.
input.tags?.let {
    listField(TAGS_DESCRIPTOR) {
        for (el in it) {
            serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
        }
    }
}
// The enum is written as its value string, not as the Kotlin constant name.
input.targetSelection?.let { field(TARGETSELECTION_DESCRIPTOR, it.value) }
// Targets are plain strings, so each is written directly as an array element.
input.targets?.let {
    listField(TARGETS_DESCRIPTOR) {
        for (el in it) {
            serializeString(el)
        }
    }
}
input.timeoutConfig?.let { field(TIMEOUTCONFIG_DESCRIPTOR, it, SerializeTimeoutConfig) }
    }

    // Called after serializeStruct returns, so the bytes hold the complete, closed object.
    return serializer.toByteArray()
}

internal class CreateJobOperationSerializer : HttpSerialize<CreateJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Joins with "/" and also prefixes "/", so jobId "abc" gives "/jobs/abc"; encodeLabel
            // is applied to the jobId segment before joining.
            path = listOf("jobs", "${input.jobId}".encodeLabel()).joinToString("/", "/")
        }
        builder.body = ByteArrayContent(serializeCreateJobOperationBody(context, input))
        // setMissing sets Content-Type only if the request has no such header yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
