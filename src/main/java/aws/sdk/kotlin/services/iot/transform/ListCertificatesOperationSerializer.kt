/*
 * Builds the GET request for listing certificates: a fixed path and optional query parameters
 * taken from ListCertificatesRequest, with no body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListCertificatesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListCertificatesOperationSerializer : HttpSerialize<ListCertificatesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCertificatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/certificates"
            parameters {
                // A false value is left out of the query instead of being sent as "false".
                if (input.ascendingOrder) {
                    append("isAscendingOrder", input.ascendingOrder.toString())
                }
                // Null marker or pageSize leaves its parameter out; a pageSize of 25 is sent as
                // "25".
                input.marker?.let { append("marker", it) }
                input.pageSize?.let { append("pageSize", it.toString()) }
            }
        }
        return builder
    }
}
