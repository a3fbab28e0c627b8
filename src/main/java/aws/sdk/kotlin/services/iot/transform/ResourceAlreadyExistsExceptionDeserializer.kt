package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceAlreadyExistsExceptionDeserializer : HttpDeserialize<ResourceAlreadyExistsException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        response.body.readAll()?.let { deserializeResourceAlreadyExistsExceptionError(builder, it) }
        return builder.build()
    }
}
