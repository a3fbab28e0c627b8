/*
 * Builds the HTTP request for CreateJobTemplate: a POST whose path carries jobTemplateId and whose
 * body is a JSON object made from the other request members. The body writer uses descriptors
 * declared once at file level rather than inside the function. It writes each member only when it
 * is non-null and hands nested structures and tag elements to their own document serializers. The
 * finished bytes become the request body, and a JSON content type is set unless one is already
 * present.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateJobTemplateRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateJobTemplateOperationSerializer : HttpSerialize<CreateJobTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateJobTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is joined with "/" and prefixed with "/", and the id first goes through
            // encodeLabel. For example, a jobTemplateId of tmpl-1 gives /job-templates/tmpl-1.
            path = listOf("job-templates", "${input.jobTemplateId}".encodeLabel()).joinToString("/", "/")
        }
        builder.body = ByteArrayContent(serializeCreateJobTemplateOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the headers in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateJobTemplateOperationBody(context: ExecutionContext, input: CreateJobTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    // Members are written in the order of these statements, and a null member produces no key at
    // all.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.abortConfig?.let { field(ABORTCONFIG_DESCRIPTOR, it, ::serializeAbortConfigDocument) }

        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }

        input.document?.let { field(DOCUMENT_DESCRIPTOR, it) }

        input.documentSource?.let { field(DOCUMENTSOURCE_DESCRIPTOR, it) }

        input.jobArn?.let { field(JOBARN_DESCRIPTOR, it) }

        input.jobExecutionsRetryConfig?.let { field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRetryConfigDocument) }

        input.jobExecutionsRolloutConfig?.let { field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRolloutConfigDocument) }

        input.presignedUrlConfig?.let { field(PRESIGNEDURLCONFIG_DESCRIPTOR, it, ::serializePresignedUrlConfigDocument) }

        // A non-null but empty tags list still writes a tags key with an empty array, since
        // listField runs and the loop adds no elements. Only a null list leaves the key out.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with serializeTagDocument so the list writer can emit it
                    // as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }

        input.timeoutConfig?.let { field(TIMEOUTCONFIG_DESCRIPTOR, it, ::serializeTimeoutConfigDocument) }
    }
    return serializer.toByteArray()
}

/**
 * These descriptors are private to this file and shared by every call of
 * serializeCreateJobTemplateOperationBody, so they are created once rather than on each
 * serialization.
 */
private val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("document"))

private val DOCUMENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentSource"))

private val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))

private val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))

private val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))

private val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))

/**
 * The field order here matches the order in which the body writer emits members.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ABORTCONFIG_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(DOCUMENT_DESCRIPTOR)
    field(DOCUMENTSOURCE_DESCRIPTOR)
    field(JOBARN_DESCRIPTOR)
    field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
    field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
    field(PRESIGNEDURLCONFIG_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TIMEOUTCONFIG_DESCRIPTOR)
}
