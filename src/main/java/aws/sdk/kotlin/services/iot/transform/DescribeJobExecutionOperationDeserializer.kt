/*
 * Turns the HTTP response of the DescribeJobExecution call into a DescribeJobExecutionResponse or
 * a thrown exception. On a success status, the class reads the whole body and hands it to the body
 * parser, which fills a builder field by field. Any other status passes control to the error
 * function, which never returns. That path first parses the restJson1 error code from the headers
 * and payload, then picks an error-specific deserializer, and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeJobExecutionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DescribeJobExecutionOperationDeserializer : HttpDeserialize<DescribeJobExecutionResponse> {
    /**
     * A success status yields a built response. Any other status ends in
     * throwDescribeJobExecutionError, whose Nothing return type lets it stand as the else branch
     * of this expression.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeJobExecutionResponse = if (response.status.isSuccess()) {
        val builder = DescribeJobExecutionResponse.Builder()
        // When readAll gives null, the body parser is skipped and the response is built with its
        // fields unset.
        response.body.readAll()?.let { payload -> deserializeDescribeJobExecutionOperationBody(builder, payload) }
        builder.build()
    } else {
        throwDescribeJobExecutionError(context, response)
    }
}

internal suspend fun throwDescribeJobExecutionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // duplicate the stream so we don't consume the payload
    val payload = response.body.readAll()
    // The specific deserializers below receive this wrapped response, so they work from the bytes
    // already read here rather than from the original body.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, an IotException wrapping the cause is thrown with
        // metadata but no error details.
        val exception = IotException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // The code string selects the exception type, and an unrecognised code falls back to a generic
    // IotException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeJobExecutionOperationBody(builder: DescribeJobExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the execution field is described, and its index is what findNextFieldIndex reports when
    // that JSON key is met.
    val EXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("execution"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not described are passed over with skipValue, and a null index means the object
            // has ended, which stops the loop.
            when (findNextFieldIndex()) {
                EXECUTION_DESCRIPTOR.index -> builder.execution = deserializeJobExecutionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
