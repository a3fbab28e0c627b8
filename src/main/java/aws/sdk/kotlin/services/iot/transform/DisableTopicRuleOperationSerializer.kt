/*
 * Builds the POST request for DisableTopicRule. The rule name is the only input it uses, placed as
 * a path label, and it sets no body or headers.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DisableTopicRuleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DisableTopicRuleOperationSerializer : HttpSerialize<DisableTopicRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisableTopicRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The rule name is percent-encoded as a label before it is placed between /rules/ and
            // /disable.
            path = "/rules/${input.ruleName.toString().encodeLabel()}/disable"
        }

        return builder
    }
}
