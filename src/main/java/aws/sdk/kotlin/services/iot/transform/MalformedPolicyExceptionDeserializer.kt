package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MalformedPolicyException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class MalformedPolicyExceptionDeserializer : HttpDeserialize<MalformedPolicyException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MalformedPolicyException = MalformedPolicyException.Builder().apply {
        // readAll can yield null when there is no body; the exception is then still built, with no
        // message set.
        response.body.readAll()?.also {
            deserializeMalformedPolicyExceptionError(this, it)
        }
    }.build()
}
