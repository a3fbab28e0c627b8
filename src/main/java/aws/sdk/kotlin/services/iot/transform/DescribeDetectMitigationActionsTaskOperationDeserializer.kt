/*
 * Turns the HTTP response of a describe-detect-mitigation-actions-task call into either a
 * DescribeDetectMitigationActionsTaskResponse or a thrown exception. The deserializer class checks
 * the status first. A non-success response goes to the throw function, which reads the body,
 * parses the restJson1 error code, maps known codes to their exception deserializers, attaches
 * error metadata and throws. A success response has its body bytes passed to the body function,
 * which walks the JSON object and fills only taskSummary on the shared builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeDetectMitigationActionsTaskResponse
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

internal suspend fun throwDescribeDetectMitigationActionsTaskError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read once here. The per-code deserializers below read from wrappedResponse,
    // which carries these bytes, rather than from response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the parse failure becomes the cause of a generic
        // IotException, and metadata is attached with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Any code not listed, such as one the service adds later, falls back to a plain IotException
    // built from the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen above, so callers see the same
    // response details for known and unknown codes.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeDetectMitigationActionsTaskOperationBody(
    builder: DescribeDetectMitigationActionsTaskResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val TASKSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. A key
        // with no matching descriptor is passed over with skipValue instead of failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TASKSUMMARY_DESCRIPTOR.index -> builder.taskSummary = deserializeDetectMitigationActionsTaskSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeDetectMitigationActionsTaskOperationDeserializer : HttpDeserialize<DescribeDetectMitigationActionsTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDetectMitigationActionsTaskResponse {
        // The throw function returns Nothing, so control only reaches the builder below on a
        // success status.
        if (!response.status.isSuccess()) throwDescribeDetectMitigationActionsTaskError(context, response)

        val builder = DescribeDetectMitigationActionsTaskResponse.Builder()
        // If readAll yields null, the body function is not called and the built response has
        // taskSummary unset.
        response.body.readAll()?.let { deserializeDescribeDetectMitigationActionsTaskOperationBody(builder, it) }
        return builder.build()
    }
}
