/*
 * Turns the HTTP response of a certificate-listing call into a ListCertificatesResponse, or throws
 * an exception built from it. deserialize checks the status first and sends any non-success
 * response to throwListCertificatesError. That function reads the body once and parses it as a
 * restJson1 error, then hands a response wrapped around those same bytes to the deserializer
 * matching the error code. On success, the body bytes go to
 * deserializeListCertificatesOperationBody, which fills the shared builder field by field before
 * build() is called.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListCertificatesResponse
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

internal class ListCertificatesOperationDeserializer : HttpDeserialize<ListCertificatesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCertificatesResponse {
        // throwListCertificatesError returns Nothing, so the builder code below only runs for a
        // success status.
        if (!response.status.isSuccess()) throwListCertificatesError(context, response)

        val builder = ListCertificatesResponse.Builder()
        // When readAll gives null, nothing is parsed and build() still returns a response with
        // unset fields.
        response.body.readAll()?.let { deserializeListCertificatesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListCertificatesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body has already been read here, so the wrapped response carries those bytes for the
    // per-error deserializers below.
    val wrappedResponse = response.withPayload(body)

    // If the body is not a readable restJson1 error, a generic IotException with the parse failure
    // as cause is thrown instead, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }

    // Codes must match exactly; any other code, including an unknown one, falls back to a plain
    // IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // This runs after the branch is chosen, so every mapped exception gets the same response
    // metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCertificatesOperationBody(builder: ListCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index each descriptor gets comes from its place in OBJ_DESCRIPTOR, which is what
    // findNextFieldIndex returns below.
    val CERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificates"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATES_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; unknown ones are skipped, and the loop ends only when no
        // field is left.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATES_DESCRIPTOR.index -> {
                    builder.certificates = buildList {
                        deserializer.deserializeList(CERTIFICATES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element is consumed and dropped, so [a, null, b]
                                // yields a list of two certificates.
                                val el0 = if (nextHasValue()) {
                                    deserializeCertificateDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) add(el0)
                            }
                        }
                    }
                }

                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()

                null -> break@loop // end of struct
                else -> skipValue()
            }
        }
    }
}
