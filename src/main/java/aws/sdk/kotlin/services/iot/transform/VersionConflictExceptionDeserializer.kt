package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.VersionConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class VersionConflictExceptionDeserializer : HttpDeserialize<VersionConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): VersionConflictException {
        val builder = VersionConflictException.Builder()
        response.body.readAll()?.let { deserializeVersionConflictExceptionError(builder, it) }
        return builder.build()
    }
}
