/*
 * Turns the HTTP response of the IoT ListOutgoingCertificates call into a
 * ListOutgoingCertificatesResponse, or throws an exception. deserialize checks the status first
 * and sends any failed status to throwListOutgoingCertificatesError. That function returns
 * Nothing, so body parsing runs only for success responses. On success the body is read once and
 * passed to deserializeListOutgoingCertificatesOperationBody, which fills the builder from the
 * JSON object before deserialize builds the result.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListOutgoingCertificatesResponse
import aws.sdk.kotlin.services.iot.model.OutgoingCertificate
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListOutgoingCertificatesOperationDeserializer : HttpDeserialize<ListOutgoingCertificatesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListOutgoingCertificatesResponse {
        // Execution never continues past this line for a failed status, because the error function
        // always throws.
        if (!response.status.isSuccess()) throwListOutgoingCertificatesError(context, response)

        val builder = ListOutgoingCertificatesResponse.Builder()
        // A null body skips parsing, so nextMarker and outgoingCertificates stay unset in the
        // built response.
        response.body.readAll()?.let { deserializeListOutgoingCertificatesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListOutgoingCertificatesError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so a response carrying the read bytes is passed to
    // the error deserializers and the metadata helper.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause of a generic
        // IotException, with metadata set but no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedResponse, null)
            }
    }

    // The error code picks a dedicated deserializer for five known codes; any other code yields a
    // plain IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached to both the specific and the generic exception before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListOutgoingCertificatesOperationBody(builder: ListOutgoingCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val OUTGOINGCERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outgoingCertificates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTMARKER_DESCRIPTOR)
        field(OUTGOINGCERTIFICATES_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of one of the two descriptors, or null at the end of the
    // object; any other key's value is discarded by skipValue so parsing can continue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                OUTGOINGCERTIFICATES_DESCRIPTOR.index -> builder.outgoingCertificates =
                    deserializer.deserializeList(OUTGOINGCERTIFICATES_DESCRIPTOR) {
                        val col0 = mutableListOf<OutgoingCertificate>()
                        while (hasNextElement()) {
                            // Each present element is parsed as an OutgoingCertificate, so [a,
                            // null, b] gives a list of two.
                            if (nextHasValue()) {
                                val el0 = deserializeOutgoingCertificateDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
