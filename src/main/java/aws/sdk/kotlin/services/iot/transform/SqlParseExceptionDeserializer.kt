/*
 * Turns the body of an HTTP error response into a SqlParseException. The class reads the whole
 * body and hands the bytes to deserializeSqlParseExceptionError, which parses them as JSON and
 * fills only the message field of the builder it is given. The class then builds the exception
 * from whatever that builder holds.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SqlParseException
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

internal class SqlParseExceptionDeserializer : HttpDeserialize<SqlParseException> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SqlParseException {
        val builder = SqlParseException.Builder()

        // If readAll returns null, the parser is never called and the exception is built with no
        // message.
        response.body.readAll()?.let { deserializeSqlParseExceptionError(builder, it) }

        return builder.build()
    }
}

internal fun deserializeSqlParseExceptionError(builder: SqlParseException.Builder, payload: ByteArray) {
    // The payload is parsed as JSON whatever the response's content type.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Any field other than message is skipped. If message appears more than once, the last
        // value wins.
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
