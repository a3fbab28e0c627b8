/*
 * Builds the HTTP request that fetches one version of a provisioning template. It is a GET with no
 * body, query or headers, so the builder carries only the method and the URL path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeProvisioningTemplateVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DescribeProvisioningTemplateVersionOperationSerializer : HttpSerialize<DescribeProvisioningTemplateVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeProvisioningTemplateVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The template name comes before the fixed versions segment and the version id after
            // it. Both are encoded with encodeLabel before insertion.
            path = "/provisioning-templates/${input.templateName.toString().encodeLabel()}/versions/${input.versionId.toString().encodeLabel()}"
        }
        return builder
    }
}
