/*
 * Turns the HTTP response of a billing-group listing call into a ListBillingGroupsResponse, or
 * into a thrown exception. The class checks the status first: failures go to
 * throwListBillingGroupsError, which parses the restJson1 error and picks a per-code exception
 * deserializer, while successes read the whole body and pass it to
 * deserializeListBillingGroupsOperationBody. That function fills the builder from the JSON fields
 * billingGroups and nextToken, and the class builds the result afterwards.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListBillingGroupsResponse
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

internal class ListBillingGroupsOperationDeserializer : HttpDeserialize<ListBillingGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBillingGroupsResponse {
    	// Any non-success status ends here; the throw helper returns Nothing, so the builder below
    	// is only reached on success.
    	if (!response.status.isSuccess()) {
		    throwListBillingGroupsError(context, response)
	    }

        val builder = ListBillingGroupsResponse.Builder()
        
        // A null body skips parsing, so the response is built with neither field set.
        response.body.readAll()?.let { payload ->
            deserializeListBillingGroupsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListBillingGroupsError(context: ExecutionContext, response: HttpResponse): Nothing {
	val payload = response.body.readAll()
	// The body has already been read once, so the wrapped response carries the bytes on to the
	// per-code deserializers and the error metadata.
	val wrappedResponse = response.withPayload(payload)

	val errorDetails = try {
	    RestJsonErrorDeserializer.deserialize(response.headers, payload)
	} catch (e: Exception) {
        IotException("Failed to parse response as 'restJson1' error", e).let {
            setAseErrorMetadata(it, wrappedResponse, null)

            throw it
        }
    }

	val deserializer =
		when (errorDetails.code) {
		    "InternalFailureException" -> InternalFailureExceptionDeserializer()
    		"ThrottlingException" -> ThrottlingExceptionDeserializer()
    		"InvalidRequestException" -> InvalidRequestExceptionDeserializer()
    		"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
		    else -> null
        }

	// Codes not listed above map to null, which gives a plain IotException built from the parsed
	// message.
	val e = deserializer?.deserialize(context, wrappedResponse) ?: IotException(errorDetails.message)
	setAseErrorMetadata(e, wrappedResponse, errorDetails)
	throw e
}

internal fun deserializeListBillingGroupsOperationBody(builder: ListBillingGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    

	val BILLINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("billingGroups"))
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

	val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
		field(BILLINGGROUPS_DESCRIPTOR)
		field(NEXTTOKEN_DESCRIPTOR)
	}.build()

    // Fields are matched by descriptor index until findNextFieldIndex returns null; unrecognised
    // fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                BILLINGGROUPS_DESCRIPTOR.index -> {
					val col0 = mutableListOf<GroupNameAndArn>()
					deserializer.deserializeList(BILLINGGROUPS_DESCRIPTOR) {
					    while (hasNextElement()) {
							// null list members are consumed and skipped
							if (nextHasValue()) {
								val el0 = deserializeGroupNameAndArnDocument(deserializer)
								col0.add(el0)
							} else {
								deserializeNull()
							}
					    }
					}
					// A present but empty array still sets an empty list, while an absent key
					// leaves billingGroups unset.
					builder.billingGroups = col0
            	}
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
            	null -> break@loop
                else -> skipValue()
            }
        }
    }
}
