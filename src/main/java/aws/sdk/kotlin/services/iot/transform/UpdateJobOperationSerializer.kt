/*
 * Builds the HTTP request for an UpdateJob call. serialize sets the method to PATCH, the path and
 * the query from the request, then fills the body from serializeUpdateJobOperationBody. jobId goes
 * only into the path and namespaceId only into the query, so neither appears in the JSON body. The
 * body function writes each optional nested setting through its own document serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateJobOperationSerializer : HttpSerialize<UpdateJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The path is joined with "/" and prefixed with "/", so a jobId of job1 gives
            // /jobs/job1. The id is label-encoded so that its characters cannot break the path
            // segment.
            path = listOf("jobs", "${input.jobId}".encodeLabel()).joinToString("/", "/")
            parameters {
                // The query parameter is added only when namespaceId is non-null. If it is null,
                // the URL has no query string at all.
                input.namespaceId?.let { append("namespaceId", it) }
            }
        }
        builder.body = ByteArrayContent(serializeUpdateJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type header that is already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are built again on each call. The JSON names in them must match the field names
 * the service expects.
 */
internal fun serializeUpdateJobOperationBody(context: ExecutionContext, input: UpdateJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))
    val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))
    val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ABORTCONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
        field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
        field(PRESIGNEDURLCONFIG_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
    }

    // Each null property is left out of the object rather than written as null. For example, a
    // request with only description "x" set gives {"description":"x"}, and a request with nothing
    // set gives an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are handed to their matching document serializer, which writes them as
        // child objects under the given field name.
        input.abortConfig?.let { field(ABORTCONFIG_DESCRIPTOR, it, ::serializeAbortConfigDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.jobExecutionsRetryConfig?.let { field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRetryConfigDocument) }
        input.jobExecutionsRolloutConfig?.let { field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRolloutConfigDocument) }
        input.presignedUrlConfig?.let { field(PRESIGNEDURLCONFIG_DESCRIPTOR, it, ::serializePresignedUrlConfigDocument) }
        input.timeoutConfig?.let { field(TIMEOUTCONFIG_DESCRIPTOR, it, ::serializeTimeoutConfigDocument) }
    }
    return serializer.toByteArray()
}
