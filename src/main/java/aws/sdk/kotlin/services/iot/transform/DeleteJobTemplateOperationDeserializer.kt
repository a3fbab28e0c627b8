/*
 * Turns the HTTP reply to a job-template delete into either an empty DeleteJobTemplateResponse or
 * a thrown exception. A success status goes straight to the builder, and the body is never read.
 * Any other status goes to the error function. It reads the body once, parses the restJson1 error
 * code, picks a matching exception deserializer, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteJobTemplateResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

private suspend fun throwDeleteJobTemplateError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has just been read into payload, so the wrapped response carries those bytes for
    // the deserializers below in place of the already-read stream.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still throws. The parse failure is
        // kept as the cause, and metadata is attached with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Any code not listed falls back to a generic IotException that carries only the parsed
    // message.
    val exception = when(errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal class DeleteJobTemplateOperationDeserializer : HttpDeserialize<DeleteJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteJobTemplateResponse {
        if (!response.status.isSuccess()) throwDeleteJobTemplateError(context, response)
        return DeleteJobTemplateResponse.Builder().build()
    }
}
