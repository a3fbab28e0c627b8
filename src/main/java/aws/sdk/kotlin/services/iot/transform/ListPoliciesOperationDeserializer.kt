package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListPoliciesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListPoliciesOperationDeserializer : HttpDeserialize<ListPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPoliciesResponse {
        // Non-success statuses always end in a thrown exception, so the body below is parsed only
        // for success.
        if (!response.status.isSuccess()) throwListPoliciesError(context, response)

        val builder = ListPoliciesResponse.Builder()
        val payload = response.body.readAll()
        // A null payload yields a response with every field unset.
        if (payload != null) {
            deserializeListPoliciesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
