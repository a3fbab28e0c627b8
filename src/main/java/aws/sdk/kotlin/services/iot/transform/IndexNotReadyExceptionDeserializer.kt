package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.IndexNotReadyException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class IndexNotReadyExceptionDeserializer : HttpDeserialize<IndexNotReadyException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): IndexNotReadyException {
        val builder = IndexNotReadyException.Builder()
        response.body.readAll()?.let { deserializeIndexNotReadyExceptionError(builder, it) }
        return builder.build()
    }
}
