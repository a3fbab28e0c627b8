/*
 * Builds the HTTP DELETE request that removes an OTA update: the id becomes an encoded path label,
 * and two optional flags become query parameters.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteOtaUpdateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteOTAUpdateOperationSerializer : HttpSerialize<DeleteOtaUpdateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteOtaUpdateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = listOf("otaUpdates", "${input.otaUpdateId}".encodeLabel())
            // The leading-slash prefix gives, for an id of abc, the path /otaUpdates/abc.
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // A flag is sent only when it is true; false and null both omit it, so
                // deleteStream=true with forceDeleteAwsJob=false yields
                // /otaUpdates/abc?deleteStream=true.
                if (input.deleteStream == true) {
                    append("deleteStream", input.deleteStream.toString())
                }
                if (input.forceDeleteAwsJob == true) {
                    append("forceDeleteAWSJob", input.forceDeleteAwsJob.toString())
                }
            }
        }
        return builder
    }
}
