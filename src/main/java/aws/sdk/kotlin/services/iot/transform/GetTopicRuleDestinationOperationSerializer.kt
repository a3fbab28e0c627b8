/*
 * Builds the HTTP request for GetTopicRuleDestination as a GET with no body, where the only
 * request data is the destination ARN placed in the URL path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class GetTopicRuleDestinationOperationSerializer : HttpSerialize<GetTopicRuleDestinationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetTopicRuleDestinationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // The ARN is label-encoded before joining, so for ARN x the path becomes
            // "/destinations/" followed by the encoded x.
            val pathSegments = listOf("destinations", input.arn.toString().encodeLabel(true))
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
    }
}
