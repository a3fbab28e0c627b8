package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeRoleAliasOperationDeserializer : HttpDeserialize<DescribeRoleAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeRoleAliasResponse {
        // throwDescribeRoleAliasError returns Nothing, so a non-success status never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) throwDescribeRoleAliasError(context, response)

        val builder = DescribeRoleAliasResponse.Builder()
        // An absent body leaves every field unset and still yields a built response.
        response.body.readAll()?.let { deserializeDescribeRoleAliasOperationBody(builder, it) }
        return builder.build()
    }
}
