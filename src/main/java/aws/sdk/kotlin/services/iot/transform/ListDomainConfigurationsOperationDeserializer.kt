package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListDomainConfigurationsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll

internal class ListDomainConfigurationsOperationDeserializer : HttpDeserialize<ListDomainConfigurationsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): ListDomainConfigurationsResponse {
        // Error statuses throw through throwListDomainConfigurationsError, which never returns, so
        // the code below only runs on success.
        if (!response.status.isSuccess()) throwListDomainConfigurationsError(context, response)

        val builder = ListDomainConfigurationsResponse.Builder()

        val payload = response.body.readAll()
        // A missing body leaves every field unset, and build still returns a response.
        if (payload != null) {
            deserializeListDomainConfigurationsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
