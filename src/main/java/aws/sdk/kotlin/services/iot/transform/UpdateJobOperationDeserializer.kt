/*
 * Turns the HTTP response of an UpdateJob call into an UpdateJobResponse or a thrown exception.
 * deserialize checks the status first and hands any non-success response to throwUpdateJobError,
 * which never returns. That function reads the body once, parses it as a restJson1 error, and
 * picks a specific exception deserializer by error code. Error metadata is attached to the
 * exception before it is thrown.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateJobOperationDeserializer : HttpDeserialize<UpdateJobResponse> {
    /**
     * A success response carries nothing to keep, so the body is never read and an empty response
     * is built.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateJobResponse {
        if (!response.status.isSuccess()) {
            throwUpdateJobError(context, response)
        }

        val builder = UpdateJobResponse.Builder()
        return builder.build()
    }
}

/**
 * The Nothing return type lets callers treat this call as the end of their control flow.
 */
internal suspend fun throwUpdateJobError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // readAll has consumed the body, so every later reader, including the per-code deserializers,
    // reads the bytes through this wrapped response.
    val wrappedResponse = response.withPayload(body)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // A body that cannot be parsed still yields an IotException, with null error details in
        // its metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // An unknown or missing code falls back to a plain IotException that carries the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
