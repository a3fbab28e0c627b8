package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListRoleAliasesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ListRoleAliasesOperationDeserializer : HttpDeserialize<ListRoleAliasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRoleAliasesResponse {
        // throwListRoleAliasesError returns Nothing, so a non-2xx status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListRoleAliasesError(context, response)

        val builder = ListRoleAliasesResponse.Builder()

        // An absent body is skipped, so build() returns a response whose fields are all left
        // unset.
        response.body.readAll()?.let { deserializeListRoleAliasesOperationBody(builder, it) }

        return builder.build()
    }
}
