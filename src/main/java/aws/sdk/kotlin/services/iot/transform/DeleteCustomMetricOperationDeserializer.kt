/*
 * Turns the HTTP reply of a custom-metric delete call into either a result or a thrown error. On a
 * 2xx status, deserialize returns an empty response object. Otherwise it hands off to
 * throwDeleteCustomMetricError, which buffers the body, reads the restJson1 error code and
 * message, picks an exception by code, attaches shared error metadata and throws.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteCustomMetricResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteCustomMetricOperationDeserializer : HttpDeserialize<DeleteCustomMetricResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteCustomMetricResponse {
        // The helper returns Nothing, so a failing status never reaches the builder below, and the
        // success body is never read.
        if (!response.status.isSuccess()) throwDeleteCustomMetricError(context, response)

        val builder = DeleteCustomMetricResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteCustomMetricError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once into payload, and the wrapped response carries those bytes so each
    // exception deserializer below can read them again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // For example, the code ThrottlingException yields the output of its own deserializer, while
    // any code not listed yields a plain IotException holding just the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // add any additional common error metadata
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}
