/*
 * Builds the GET request that lists outgoing certificates, putting every input into query
 * parameters and setting no body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListOutgoingCertificatesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ListOutgoingCertificatesOperationSerializer : HttpSerialize<ListOutgoingCertificatesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListOutgoingCertificatesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path = "/certificates-out-going"
            parameters {
                // The parameter is sent only when ascendingOrder is true, so false sends nothing;
                // for example, true, marker abc and pageSize 25 give
                // ?isAscendingOrder=true&marker=abc&pageSize=25.
                if (input.ascendingOrder) append("isAscendingOrder", input.ascendingOrder.toString())
                input.marker?.let { append("marker", it) }
                input.pageSize?.let { append("pageSize", it.toString()) }
            }
        }
    }
}
