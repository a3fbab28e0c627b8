/*
 * Turns an HTTP response for the describe-index call into either a DescribeIndexResponse or a
 * thrown exception. The deserializer checks the status first. A non-success status goes to
 * throwDescribeIndexError, which never returns, so the body parser only ever sees successful
 * payloads. Errors are sorted by the code that RestJsonErrorDeserializer pulls from the headers
 * and body, and each recognised code is passed to its own exception deserializer. Success bodies
 * are read as a JSON object, field by field, into a builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeIndexResponse
import aws.sdk.kotlin.services.iot.model.IndexStatus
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

internal class DescribeIndexOperationDeserializer : HttpDeserialize<DescribeIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeIndexResponse {
        val builder = DescribeIndexResponse.Builder()
        // This check must come before the body is read, because throwDescribeIndexError reads the
        // body itself. Its Nothing return type means control ends here on failure.
        if (!response.status.isSuccess()) throwDescribeIndexError(context, response)

        // If there is no body, nothing is parsed, and the response is built from a builder with no
        // fields set.
        response.body.readAll()?.also { payload ->
            deserializeDescribeIndexOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeIndexError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. wrappedResponse carries that payload, so the per-code exception
    // deserializers can read it again.
    val payload = response.body.readAll()

    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a generic IotException is thrown instead. It has the
    // parse failure as its cause and no parsed error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // For example, the code "ThrottlingException" selects ThrottlingExceptionDeserializer. Any
    // code not listed falls through to a plain IotException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // This runs after every branch, so known and unknown errors alike get the response and the
    // parsed error details attached before being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeDescribeIndexOperationBody(builder: DescribeIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. The when below matches on their index values,
    // which belong to the fields registered in OBJ_DESCRIPTOR.
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val INDEXSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexStatus"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXNAME_DESCRIPTOR)
        field(INDEXSTATUS_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which breaks the loop.
            // Keys without a descriptor here are skipped, so extra JSON fields do not stop
            // parsing.
            when (findNextFieldIndex()) {
                INDEXNAME_DESCRIPTOR.index -> builder.indexName = deserializeString()
                INDEXSTATUS_DESCRIPTOR.index -> builder.indexStatus = IndexStatus.fromValue(deserializeString())
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
