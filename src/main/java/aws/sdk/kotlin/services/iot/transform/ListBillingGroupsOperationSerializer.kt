/*
 * Builds the HTTP GET request for listing billing groups, putting each set field of
 * ListBillingGroupsRequest into the query string of the fixed /billing-groups path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListBillingGroupsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListBillingGroupsOperationSerializer : HttpSerialize<ListBillingGroupsRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ListBillingGroupsRequest
    ):  HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.GET
        builder.url {
            path = "/billing-groups"
            parameters {
                // Null fields are left out of the query; for example, maxResults 25 with only
                // namePrefixFilter also set yields maxResults=25 and namePrefixFilter, without
                // nextToken.
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.namePrefixFilter?.let { append("namePrefixFilter", it) }
                input.nextToken?.let { append("nextToken", it) }
                
            }
        }
        

        
        // No body is set, since all input travels in the query string.
        return builder
    }
}
