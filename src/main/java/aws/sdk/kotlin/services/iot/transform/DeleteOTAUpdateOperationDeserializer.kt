/*
 * Turns the HTTP reply to a delete-OTA-update call into either an empty DeleteOtaUpdateResponse or
 * a thrown IotException. The deserializer checks the status first and passes any non-success reply
 * to throwDeleteOtaUpdateError. That function buffers the body, parses the restJson1 error code,
 * and maps the code to an exception deserializer. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteOtaUpdateResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteOTAUpdateOperationDeserializer : HttpDeserialize<DeleteOtaUpdateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteOtaUpdateResponse {
        // The error function returns Nothing, so it always throws, and the builder below only runs
        // for a success status.
        if (!response.status.isSuccess()) throwDeleteOtaUpdateError(context, response)

        val builder = DeleteOtaUpdateResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteOtaUpdateError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is consumed here, so every later step uses payload or wrappedResponse, which
    // is built from it.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Matching is on the exact code string; any other code, including one that differs only in
    // case, falls back to a plain IotException carrying the parsed message.
    val exception: IotException = when (errorDetails.code) {
        "VersionConflictException" -> VersionConflictExceptionDeserializer().deserialize(context, wrappedResponse)

        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)

        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)

        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)

        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> IotException(errorDetails.message)
    }
    // Runs for mapped and fallback exceptions alike, so each thrown exception carries the response
    // and the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
