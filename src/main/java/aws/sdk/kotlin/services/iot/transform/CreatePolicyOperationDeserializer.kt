/*
 * Turns the HTTP response of the IoT CreatePolicy call into a CreatePolicyResponse or a thrown
 * exception. On a success status, the class reads the whole body and fills a builder from its JSON
 * fields. On any other status, throwCreatePolicyError reads the restJson1 error code and picks the
 * matching error deserializer. That function attaches the response and error metadata to the
 * exception before throwing it. The body is read once per path, so each path buffers it before
 * parsing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CreatePolicyResponse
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

public class CreatePolicyOperationDeserializer : HttpDeserialize<CreatePolicyResponse> {
    /**
     * Only statuses that isSuccess accepts reach the builder; any other status never returns,
     * since the error function has type Nothing.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreatePolicyResponse {
        if (!response.status.isSuccess()) {
            return throwCreatePolicyError(context, response)
        }

        val builder = CreatePolicyResponse.Builder()
        // readAll may give null, and then the response is built with every field left unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreatePolicyOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Always throws and never returns, which lets the success path write `return` in front of the
 * call.
 */
internal suspend fun throwCreatePolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream has already been drained, so the wrapped response carries the buffered bytes
    // for the per-error deserializers to read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still gives an IotException with the response
        // attached, but with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "ThrottlingException" builds the exception from the same buffered
    // response, while an unlisted code falls back to a plain IotException holding only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "MalformedPolicyException" -> MalformedPolicyExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, including the fallback,
    // carries the response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Any of the four string fields may be missing from the payload, and the builder keeps its unset
 * value for each one.
 */
internal fun deserializeCreatePolicyOperationBody(builder: CreatePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val POLICYVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersionId"))
    // The descriptor indices that the field loop matches against come from registering the fields
    // in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYARN_DESCRIPTOR)
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYVERSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Reads keys until the object ends and maps each known key to its builder property. A
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                POLICYVERSIONID_DESCRIPTOR.index -> builder.policyVersionId = deserializeString()
                // A null index means the JSON object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
