/*
 * Handles the HTTP response of the CreateDimension call. A successful status leads to reading the
 * JSON body for arn and name into a CreateDimensionResponse. Any other status goes to
 * throwCreateDimensionError, which never returns and instead throws an exception chosen by the
 * error code in the payload. In both paths the body is read in full before parsing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CreateDimensionResponse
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

internal class CreateDimensionOperationDeserializer : HttpDeserialize<CreateDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDimensionResponse {
        // throwCreateDimensionError has return type Nothing, so the builder lines below run only
        // for successful statuses.
        if (!response.status.isSuccess()) throwCreateDimensionError(context, response)
        val builder = CreateDimensionResponse.Builder()
        response.body.readAll()?.let { deserializeCreateDimensionOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateDimensionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here. wrappedResponse carries those bytes and is what every later step
    // receives, so the error deserializers below read the payload from it rather than from the
    // original response.
    val wrappedResponse = response.withPayload(payload)

    // If the payload cannot be read as a restJson1 error, the failure becomes the cause of a
    // generic IotException. That exception's metadata is set with no error details before it is
    // thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val iotException = IotException("Failed to parse response as 'restJson1' error", ex)
        iotException.setAseErrorMetadata(wrappedResponse, null)
        throw iotException
    }

    // The error code picks the deserializer. For example, a code of ThrottlingException yields the
    // exception built by ThrottlingExceptionDeserializer, while a code outside the five listed
    // gives a plain IotException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, just before it is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateDimensionOperationBody(builder: CreateDimensionResponse.Builder, payload: ByteArray) {
    
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
