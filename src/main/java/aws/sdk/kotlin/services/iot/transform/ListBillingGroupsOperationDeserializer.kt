package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListBillingGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListBillingGroupsOperationDeserializer : HttpDeserialize<ListBillingGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBillingGroupsResponse {
    	// A non-success status always ends in a thrown exception, since the error helper returns
    	// Nothing, so the builder below is only built for success responses.
    	if (!response.status.isSuccess()) {
		    throwListBillingGroupsError(context, response)
	    }

        val builder = ListBillingGroupsResponse.Builder()
        
        // When readAll yields null, no fields are set and an empty response is built.
        response.body.readAll()?.let { payload ->
            deserializeListBillingGroupsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
