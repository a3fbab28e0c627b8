/*
 * Turns DeleteAuthorizer HTTP responses into a result or a thrown exception. On a success status,
 * deserialize returns an empty DeleteAuthorizerResponse and reads no body. On any other status,
 * control passes to throwDeleteAuthorizerError, which reads the body, parses the restJson1 error
 * code and raises the matching modeled exception.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteAuthorizerOperationDeserializer : HttpDeserialize<DeleteAuthorizerResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAuthorizerResponse {
        // A non-success status never gets past this line, because the helper returns Nothing.
        if (!response.status.isSuccess()) throwDeleteAuthorizerError(context, response)

        val builder = DeleteAuthorizerResponse.Builder()
        return builder.build()
    }
}

/**
 * Every path ends in a throw: a parse failure raises an IotException, and any parsed code raises
 * either its modeled exception or a generic IotException.
 */
internal suspend fun throwDeleteAuthorizerError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once into memory, and this wrapped response carrying those bytes is what
    // each error deserializer below receives.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the IotException keeps the parse failure as its
        // cause and gets response metadata with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The code picks the deserializer; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while an unlisted code such as "FooException" yields a
    // plain IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "DeleteConflictException" -> DeleteConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Whichever branch was chosen, the exception is given the response and the parsed error
    // details before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
