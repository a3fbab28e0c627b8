/*
 * Builds the HTTP request for ListAttachedPolicies: a POST whose path holds the target and whose
 * query holds the optional paging and recursion settings.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAttachedPoliciesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class ListAttachedPoliciesOperationSerializer : HttpSerialize<ListAttachedPoliciesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAttachedPoliciesRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // encodeLabel escapes the target so it stays one path segment; a target of abc
                // gives /attached-policies/abc.
                path = listOf("attached-policies", input.target.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
                parameters {
                    if (input.marker != null) append("marker", input.marker)
                    if (input.pageSize != null) append("pageSize", input.pageSize.toString())
                    // recursive is sent only when true, so false is left out of the query rather
                    // than sent as text.
                    if (input.recursive) append("recursive", input.recursive.toString())
                }
            }

            
        }
    }
}
