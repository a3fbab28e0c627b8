package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ConflictingResourceUpdateException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ConflictingResourceUpdateExceptionDeserializer : HttpDeserialize<ConflictingResourceUpdateException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConflictingResourceUpdateException {
        val builder = ConflictingResourceUpdateException.Builder()
        response.body.readAll()?.let { deserializeConflictingResourceUpdateExceptionError(builder, it) }
        return builder.build()
    }
}
