/*
 * Turns a JSON object read from a Deserializer into a RetryCriteria. Field descriptors map the
 * keys failureType and numberOfRetries, and the object descriptor registers them. The loop inside
 * deserializeStruct then takes fields in whatever order they arrive and routes each one to the
 * builder before build() is called.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RetryCriteria
import aws.sdk.kotlin.services.iot.model.RetryableFailureType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRetryCriteriaDocument(deserializer: Deserializer): RetryCriteria {
    val builder = RetryCriteria.Builder()
    val FAILURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureType"))
    val NUMBEROFRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRetries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURETYPE_DESCRIPTOR)
        field(NUMBEROFRETRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is passed through RetryableFailureType.fromValue, so the builder
                // stores the enum type rather than the text.
                FAILURETYPE_DESCRIPTOR.index -> builder.failureType = RetryableFailureType.fromValue(deserializeString())
                NUMBEROFRETRIES_DESCRIPTOR.index -> builder.numberOfRetries = deserializeInt()
                // findNextFieldIndex returns null once the object has no more fields. Keys not
                // registered in OBJ_DESCRIPTOR fall to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
