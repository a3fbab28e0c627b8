/*
 * Builds the HTTP request for describing an index: a GET with no body, addressed only by the
 * request's index name.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeIndexRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeIndexOperationSerializer : HttpSerialize<DescribeIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The index name is converted with toString and then percent-encoded by encodeLabel,
            // so it lands after /indices/ as a single path segment.
            path = "/indices/${input.indexName.toString().encodeLabel()}"
        }
        return builder
    }
}
