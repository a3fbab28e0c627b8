package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UnauthorizedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UnauthorizedExceptionDeserializer : HttpDeserialize<UnauthorizedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnauthorizedException {
        val builder = UnauthorizedException.Builder()
        // A null body skips parsing, so the exception is built with no message instead of raising
        // a parse error.
        response.body.readAll()?.let { deserializeUnauthorizedExceptionError(builder, it) }
        return builder.build()
    }
}
