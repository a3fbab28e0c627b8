/*
 * Builds the HTTP request for DeleteAuthorizer as a DELETE with no body, addressed only by the
 * authorizer name in the URL path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteAuthorizerOperationSerializer: HttpSerialize<DeleteAuthorizerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAuthorizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is label-encoded and joined under a leading slash, so an authorizerName of
            // "my-auth" gives the path "/authorizer/my-auth".
            path = listOf("authorizer", input.authorizerName.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
