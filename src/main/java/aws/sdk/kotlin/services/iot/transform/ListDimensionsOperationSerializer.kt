/*
 * Builds the HTTP request for ListDimensions: a GET to /dimensions whose only inputs are optional
 * query parameters, with no body set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListDimensionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListDimensionsOperationSerializer : HttpSerialize<ListDimensionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDimensionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path = "/dimensions"
            parameters {
                // Each parameter is appended only when non-null; maxResults 25 with no nextToken
                // puts only maxResults=25 in the query.
                input.maxResults?.let {
                    append("maxResults", it.toString())
                }

                input.nextToken?.let {
                    append("nextToken", it)
                }
            }
        }

        return builder
    }
}
