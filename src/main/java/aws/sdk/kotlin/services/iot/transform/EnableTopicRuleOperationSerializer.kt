/*
 * Builds the HTTP request that enables a topic rule, a POST with no body whose path is made from
 * the rule name.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.EnableTopicRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class EnableTopicRuleOperationSerializer : HttpSerialize<EnableTopicRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EnableTopicRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            val segments = mutableListOf<String>()
            segments.add("rules")
            // The rule name is encoded as one non-greedy label, so for ruleName "myRule" the
            // joined path is /rules/myRule/enable.
            segments.add(input.ruleName.toString().encodeLabel(greedy = false))
            segments.add("enable")
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
