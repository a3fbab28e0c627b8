/*
 * Turns a DeleteDimensionRequest into an HTTP DELETE request whose path names the dimension. No
 * headers, query or body are set, so the request is only a method plus a path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteDimensionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteDimensionOperationSerializer : HttpSerialize<DeleteDimensionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDimensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is label-encoded before joining, so a name of abc gives the path
            // /dimensions/abc.
            path = listOf("dimensions", input.name.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
