/*
 * Turns a DeleteDomainConfigurationRequest into a bodiless HTTP DELETE request addressed by the
 * configuration name.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteDomainConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteDomainConfigurationOperationSerializer : HttpSerialize<DeleteDomainConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDomainConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is label-encoded as a single path segment, so a name of cfg1 gives the path
            // /domainConfigurations/cfg1.
            path = listOf("domainConfigurations", input.domainConfigurationName.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
