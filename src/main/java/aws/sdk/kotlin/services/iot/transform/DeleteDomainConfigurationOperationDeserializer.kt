/*
 * Reads the HTTP response of a DeleteDomainConfiguration call. A success status yields an empty
 * response object without reading the body. Any other status goes to the error function, which
 * reads the whole body, parses the restJson1 error code and throws the matching Iot exception with
 * error metadata attached.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteDomainConfigurationResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteDomainConfigurationOperationDeserializer : HttpDeserialize<DeleteDomainConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDomainConfigurationResponse {
        // The error function returns Nothing, so a failing status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwDeleteDomainConfigurationError(context, response)
        }

        val builder = DeleteDomainConfigurationResponse.Builder()
        return builder.build()
    }
}

private suspend fun throwDeleteDomainConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Rewraps the response around the bytes already read, so each per-code deserializer and
    // setAseErrorMetadata work from the same payload.
    val wrappedResponse = response.withPayload(payload) // wrap raw data

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, a generic IotException is thrown with no error
        // details and the parse failure as its cause.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed here, including one the service adds later, falls back to a plain
    // IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
