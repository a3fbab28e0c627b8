/*
 * Builds the HTTP request for attaching a policy. `serialize` sets the PUT method and a path taken
 * from the label-encoded policy name, then hands body writing to
 * `serializeAttachPolicyOperationBody`. That function returns the request's JSON object, which
 * carries only the optional `target` field.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AttachPolicyRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class AttachPolicyOperationSerializer : HttpSerialize<AttachPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AttachPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // For example, a policyName of "p" gives the path "/target-policies/p"; `encodeLabel`
            // escapes characters that would otherwise split or break this path segment.
            path = listOf("target-policies", input.policyName.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeAttachPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // `setMissing` keeps any Content-Type already present on the builder and only fills in
            // JSON when none was set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeAttachPolicyOperationBody(context: ExecutionContext, input: AttachPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Maps the request's `target` property to the JSON key "target" as a string.
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGET_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null target writes no key at all, so the body becomes the empty object "{}".
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
