/*
 * Builds a MalformedPolicyException from an HTTP error response. The class reads the whole body
 * and passes the bytes to the top-level function. That function parses them as a JSON object and
 * fills the same builder in place before build() runs.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MalformedPolicyException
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

internal class MalformedPolicyExceptionDeserializer : HttpDeserialize<MalformedPolicyException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MalformedPolicyException = MalformedPolicyException.Builder().apply {
        // If readAll yields null, the parse is skipped, so the exception is built with message
        // left unset.
        response.body.readAll()?.also {
            deserializeMalformedPolicyExceptionError(this, it)
        }
    }.build()
}

internal fun deserializeMalformedPolicyExceptionError(builder: MalformedPolicyException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Any member other than "message" is skipped rather than rejected. A null index marks
            // the end of the object, which is the only way out of the loop.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
