package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ServiceUnavailableExceptionDeserializer : HttpDeserialize<ServiceUnavailableException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        response.body.readAll()?.let { deserializeServiceUnavailableExceptionError(builder, it) }
        return builder.build()
    }
}
