/*
 * Builds the HTTP request for the IoT ListTopicRules call: a GET to /rules with no body, where
 * each optional request field becomes a query parameter.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListTopicRulesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListTopicRulesOperationSerializer : HttpSerialize<ListTopicRulesRequest> {
  override suspend fun serialize(context: ExecutionContext, input: ListTopicRulesRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.GET
    builder.url {
      path = "/rules"
      parameters {
        // Null fields are left out of the query entirely, and numeric and boolean values go
        // through toString, so ruleDisabled = true becomes ruleDisabled=true.
        input.maxResults?.let{parameter -> append("maxResults", parameter.toString()) }
        input.nextToken?.let{parameter -> append("nextToken", parameter) }
        input.ruleDisabled?.let{parameter -> append("ruleDisabled", parameter.toString()) }
        input.topic?.let{parameter -> append("topic", parameter) }
      }
    }
    return builder
  }
}
