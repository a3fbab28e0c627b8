/*
 * Builds the HTTP request for describing a fleet metric: a GET with no body, addressed only by the
 * request's metric name.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeFleetMetricRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeFleetMetricOperationSerializer : HttpSerialize<DescribeFleetMetricRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeFleetMetricRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The metric name is converted with toString and then percent-encoded by encodeLabel,
            // so it sits after /fleet-metric/ as a single path segment.
            path = "/fleet-metric/${input.metricName.toString().encodeLabel()}"
        }
        return builder
    }
}
