/*
 * Builds a GET request with no body that looks up one role alias by name under /role-aliases/.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DescribeRoleAliasOperationSerializer : HttpSerialize<DescribeRoleAliasRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeRoleAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The alias is converted with toString() and encoded with encodeLabel before being
            // appended as the final path segment.
            path = "/role-aliases/${input.roleAlias.toString().encodeLabel()}"
        }
        return builder
    }
}
