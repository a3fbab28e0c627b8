/*
 * Builds the GET request for listing custom metrics, with the fixed path /custom-metrics, no body,
 * and the optional paging inputs sent as query parameters.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListCustomMetricsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ListCustomMetricsOperationSerializer : HttpSerialize<ListCustomMetricsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCustomMetricsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                path = "/custom-metrics"
                parameters {
                    // A null input adds no parameter. For example, maxResults 25 with a null
                    // nextToken puts only maxResults=25 in the query.
                    input.maxResults?.let { append("maxResults", it.toString()) }
                    input.nextToken?.let { append("nextToken", it) }
                }
            }
        }
}
