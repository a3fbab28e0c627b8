/*
 * Builds the HTTP request for the UpdateCustomMetric call. UpdateCustomMetricOperationSerializer
 * sets a PATCH to a path that carries the metric name. It then calls
 * serializeUpdateCustomMetricOperationBody to render the remaining input as a JSON object, which
 * becomes the request body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateCustomMetricRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateCustomMetricOperationSerializer : HttpSerialize<UpdateCustomMetricRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCustomMetricRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH
            builder.url {
                // The metric name is label-encoded so that its characters cannot change the path
                // structure; for example, the name "a b" becomes "a%20b".
                path = "/custom-metric/${input.metricName.toString().encodeLabel()}"
            }
        val payload = serializeUpdateCustomMetricOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request untouched and adds
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * The metric name travels in the URL, so displayName is the only member written to the JSON body.
 */
private fun serializeUpdateCustomMetricOperationBody(context: ExecutionContext, input: UpdateCustomMetricRequest): ByteArray {
    val serializer = JsonSerializer()

    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null displayName is left out entirely, so the body is an empty JSON object rather than
        // one holding a null field.
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
