/*
 * Turns the HTTP response to a role-alias listing call into either a ListRoleAliasesResponse or a
 * thrown IotException. The deserialize method checks the status first: a failed status goes to
 * throwListRoleAliasesError, which parses the restJson1 error body and picks an exception by error
 * code. A successful body is handed to deserializeListRoleAliasesOperationBody, which fills a
 * response builder with the next-page marker and the list of alias names.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListRoleAliasesResponse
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

public class ListRoleAliasesOperationDeserializer : HttpDeserialize<ListRoleAliasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRoleAliasesResponse {
        // throwListRoleAliasesError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListRoleAliasesError(context, response)

        val builder = ListRoleAliasesResponse.Builder()

        // An absent body leaves every builder field unset, so the built response has a null marker
        // and a null list.
        response.body.readAll()?.let { deserializeListRoleAliasesOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwListRoleAliasesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body is read once here and wrapped back into the response, so each exception
    // deserializer below can still read the payload.
    val wrappedResponse = response.withPayload(body)
    // If the error body cannot be parsed, the thrown IotException keeps the parse failure as its
    // cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Error codes outside these five become a plain IotException carrying only the parsed message.
    val ex: IotException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata from the response and the parsed error is attached to whichever exception was
    // chosen.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListRoleAliasesOperationBody(builder: ListRoleAliasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Field indexes come from the order of registration in OBJ_DESCRIPTOR, and findNextFieldIndex
    // is matched against them.
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val ROLEALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("roleAliases"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTMARKER_DESCRIPTOR)
        field(ROLEALIASES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                ROLEALIASES_DESCRIPTOR.index -> builder.roleAliases = buildList {
                    deserializer.deserializeList(ROLEALIASES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are consumed but not added, so a JSON array of
                            // three names with one null yields a list of two.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // A null index means the object has no more fields; unrecognized fields fall to
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
