/*
 * Maps the HTTP reply of a dimension delete call to an empty response or a thrown exception.
 * Success statuses produce a bare DeleteDimensionResponse. All other statuses go to
 * throwDeleteDimensionError, which buffers the body, parses the restJson1 error, chooses an
 * exception from its code and throws it after adding common error metadata.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteDimensionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteDimensionOperationDeserializer : HttpDeserialize<DeleteDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDimensionResponse {
        if (!response.status.isSuccess()) throwDeleteDimensionError(context, response)

        val builder = DeleteDimensionResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteDimensionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, the thrown IotException keeps the parse failure as its
    // cause and gets metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Only three codes get a dedicated exception. For instance, InvalidRequestException goes to
    // its own deserializer, while any other code becomes an IotException with the parsed message.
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
