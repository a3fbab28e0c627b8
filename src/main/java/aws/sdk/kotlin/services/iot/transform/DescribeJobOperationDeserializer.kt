/*
 * Maps a DescribeJob HTTP response to a DescribeJobResponse, or raises the matching exception. The
 * deserializer class checks the status; on success it reads the body once and lets the body parser
 * fill a builder with the job and its document source. Any other status goes to the error
 * function. That function parses the restJson1 error, maps its code to one of four exception
 * deserializers or a generic IotException, tags the exception with metadata and throws it.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeJobResponse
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

public class DescribeJobOperationDeserializer : HttpDeserialize<DescribeJobResponse> {
    /**
     * Because throwDescribeJobError returns Nothing, the if expression still has the response
     * type.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeJobResponse = if (response.status.isSuccess()) {
        val builder = DescribeJobResponse.Builder()
        // A null body leaves the builder untouched, so documentSource and job stay unset in the
        // built response.
        response.body.readAll()?.let { payload -> deserializeDescribeJobOperationBody(builder, payload) }
        builder.build()
    } else {
        throwDescribeJobError(context, response)
    }
}

internal suspend fun throwDescribeJobError(context: ExecutionContext, response: HttpResponse): Nothing {

    // The body is read once, and the same bytes serve both the error parser and the wrapped
    // response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as an IotException that keeps the original cause. Metadata
        // with null error details is attached through also before the throw.
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Four known codes get their own deserializers, each handed the wrapped response. Any other
    // code becomes an IotException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set on every mapped exception, including the generic fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeJobOperationBody(builder: DescribeJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTSOURCE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentSource"))
    val JOB_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("job"))
    // The object descriptor lists both fields so that findNextFieldIndex can report their indices
    // as the JSON keys appear.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTSOURCE_DESCRIPTOR)
        field(JOB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop accepts the keys in any order. Unknown keys are skipped, and a null index
            // marks the end of the object.
            when (findNextFieldIndex()) {
                DOCUMENTSOURCE_DESCRIPTOR.index -> builder.documentSource = deserializeString()
                // The nested job object is handed to deserializeJobDocument with the same
                // deserializer, so it is read in place within this struct.
                JOB_DESCRIPTOR.index -> builder.job = deserializeJobDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
