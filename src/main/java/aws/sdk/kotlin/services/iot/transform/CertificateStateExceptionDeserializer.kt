/*
 * Turns the body of an HTTP error response into a CertificateStateException. The deserializer
 * class reads the whole body and, when there is one, passes the bytes to a private helper. That
 * helper parses a JSON object and copies its message into the builder before the exception is
 * built.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CertificateStateException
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

class CertificateStateExceptionDeserializer : HttpDeserialize<CertificateStateException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CertificateStateException {
        val builder = CertificateStateException.Builder()
        // If readAll yields null, parsing is skipped and the exception is built without a message
        // set here.
        response.body.readAll()?.let { payload ->
            deserializeCertificateStateExceptionError(builder, payload)
        }
        return builder.build()
    }
}

private fun deserializeCertificateStateExceptionError(builder: CertificateStateException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Only the "message" key is kept and every other key is skipped. The loop stops when no field
    // is left.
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
