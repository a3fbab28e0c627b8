/*
 * Builds a CertificateValidationException from an HTTP error response. deserialize reads the
 * entire body, and a non-null payload goes to the private helper. The helper parses it as JSON and
 * stores the message field on the shared builder, and build runs after that helper returns.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CertificateValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CertificateValidationExceptionDeserializer : HttpDeserialize<CertificateValidationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CertificateValidationException {
        val builder = CertificateValidationException.Builder()
        // A null body means no fields are read, leaving message as the builder holds it by
        // default.
        response.body.readAll()?.let { payload ->
            deserializeCertificateValidationExceptionError(builder, payload)
        }
        return builder.build()
    }
}

private fun deserializeCertificateValidationExceptionError(builder: CertificateValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Keys other than "message" are consumed with skipValue so the reader stays positioned at the
    // next key. findNextFieldIndex returning null ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
