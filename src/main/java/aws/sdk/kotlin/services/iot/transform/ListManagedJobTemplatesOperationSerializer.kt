/*
 * Builds the HTTP request for listing managed job templates: a GET to a fixed path with no body,
 * where each of the three optional request fields becomes a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListManagedJobTemplatesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListManagedJobTemplatesOperationSerializer : HttpSerialize<ListManagedJobTemplatesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListManagedJobTemplatesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path = "/managed-job-templates"
            parameters {
                // maxResults is sent as its decimal string, so 50 becomes maxResults=50, and a
                // null field adds no parameter.
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
                input.templateName?.let { append("templateName", it) }
            }
        }
    }
}
