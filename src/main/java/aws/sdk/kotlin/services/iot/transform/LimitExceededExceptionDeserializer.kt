package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.LimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LimitExceededException {
        val builder = LimitExceededException.Builder()
        response.body.readAll()?.let { deserializeLimitExceededExceptionError(builder, it) }
        return builder.build()
    }
}
