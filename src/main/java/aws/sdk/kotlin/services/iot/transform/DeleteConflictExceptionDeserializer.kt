package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteConflictExceptionDeserializer : HttpDeserialize<DeleteConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteConflictException {
        val builder = DeleteConflictException.Builder()
        response.body.readAll()?.let { deserializeDeleteConflictExceptionError(builder, it) }
        return builder.build()
    }
}
