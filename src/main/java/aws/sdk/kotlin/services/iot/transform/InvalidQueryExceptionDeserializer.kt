package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InvalidQueryException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidQueryExceptionDeserializer : HttpDeserialize<InvalidQueryException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidQueryException {
        val builder = InvalidQueryException.Builder()
        response.body.readAll()?.let { deserializeInvalidQueryExceptionError(builder, it) }
        return builder.build()
    }
}
