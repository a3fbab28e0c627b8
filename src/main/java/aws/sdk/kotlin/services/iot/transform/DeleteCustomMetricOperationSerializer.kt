/*
 * Builds the HTTP request for deleting a custom metric: a DELETE whose path names the metric, with
 * no body or query set here.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteCustomMetricRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteCustomMetricOperationSerializer : HttpSerialize<DeleteCustomMetricRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCustomMetricRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // encodeLabel escapes the name for use as a path label, so a metric named cpu gives
            // the path /custom-metric/cpu.
            val segments = listOf("custom-metric", "${input.metricName}".encodeLabel())
            path = segments.joinToString("/", prefix = "/")
        }
        return builder
    }
}
