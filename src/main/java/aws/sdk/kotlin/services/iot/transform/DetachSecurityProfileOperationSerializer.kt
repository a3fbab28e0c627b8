/*
 * Builds the HTTP request for the detach-security-profile call: a DELETE whose path names the
 * profile and whose query string can name the target ARN. No body is set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DetachSecurityProfileOperationSerializer : HttpSerialize<DetachSecurityProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DetachSecurityProfileRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                path = buildString {
                    append("/security-profiles")
                    append("/")
                    // The profile name goes through encodeLabel before it is placed as a path
                    // segment; for the name p1 the path is /security-profiles/p1/targets.
                    append(input.securityProfileName.toString().encodeLabel())
                    append("/")
                    append("targets")
                }

                parameters {
                    // The query parameter is added only when securityProfileTargetArn is non-null;
                    // otherwise the URL carries no query.
                    input.securityProfileTargetArn?.let { append("securityProfileTargetArn", it) }
                }
            }
        }
}
