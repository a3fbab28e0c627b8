/*
 * Builds the HTTP request that deletes the account's audit configuration. It is a DELETE to a
 * fixed path with no body, and its only variable part is an optional query flag taken from the
 * request.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAccountAuditConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteAccountAuditConfigurationOperationSerializer : HttpSerialize<DeleteAccountAuditConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAccountAuditConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            this.path = "/audit/configuration"
            this.parameters {
                // The flag is sent only when true. False adds no query string, and true yields
                // deleteScheduledAudits=true.
                if (input.deleteScheduledAudits) {
                    this.append("deleteScheduledAudits", input.deleteScheduledAudits.toString())
                }
            }
        }
        return builder
    }
}
