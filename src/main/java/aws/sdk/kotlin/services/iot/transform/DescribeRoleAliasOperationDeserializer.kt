/*
 * Turns the HTTP response of the describe-role-alias call into a DescribeRoleAliasResponse, or
 * throws. A non-success status is routed to throwDescribeRoleAliasError, which never returns.
 * Otherwise the body is read and handed to deserializeDescribeRoleAliasOperationBody, which fills
 * a builder. The error path reads the body once and wraps it back into the response with
 * withPayload, so the chosen error deserializer can read the payload again.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasResponse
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

class DescribeRoleAliasOperationDeserializer : HttpDeserialize<DescribeRoleAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeRoleAliasResponse {
        if (!response.status.isSuccess()) throwDescribeRoleAliasError(context, response)

        val builder = DescribeRoleAliasResponse.Builder()
        // A null body skips parsing, leaving roleAliasDescription unset on the builder.
        response.body.readAll()?.let { deserializeDescribeRoleAliasOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDescribeRoleAliasError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself can't be parsed, the result is an IotException with the parse
    // failure as its cause. Null error details are passed because none were decoded.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The error code selects a typed deserializer. Any code outside these six falls back to a
    // generic IotException carrying the decoded message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeRoleAliasOperationBody(builder: DescribeRoleAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built anew on each call. roleAliasDescription, a nested struct, is the only
    // field recognised.
    val ROLEALIASDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("roleAliasDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEALIASDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Any
        // unrecognised field is skipped, so extra JSON keys don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROLEALIASDESCRIPTION_DESCRIPTOR.index -> builder.roleAliasDescription = deserializeRoleAliasDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
