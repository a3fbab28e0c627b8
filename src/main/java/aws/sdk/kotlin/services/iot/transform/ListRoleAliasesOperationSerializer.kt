/*
 * Builds a GET request to /role-aliases for the role-alias listing call, putting the request's
 * paging and ordering options into query parameters. Only options that are set are sent, and there
 * is no request body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListRoleAliasesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class ListRoleAliasesOperationSerializer : HttpSerialize<ListRoleAliasesRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: ListRoleAliasesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            path = "/role-aliases"
            parameters {
                // A false ascendingOrder adds no parameter at all, so only "isAscendingOrder=true"
                // is ever sent.
                if (input.ascendingOrder) {
                    append("isAscendingOrder", input.ascendingOrder.toString())
                }
                // A null marker or pageSize is left out of the query, and pageSize is sent as its
                // decimal text.
                input.marker?.let { append("marker", it) }
                input.pageSize?.let { append("pageSize", it.toString()) }
            }
        }

        return builder
    }
}
