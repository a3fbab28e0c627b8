/*
 * Reads a TimestreamTimestamp from a JSON object, storing unit and value as strings into a
 * builder, and the loop ends when the deserializer reports no further fields.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TimestreamTimestamp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimestreamTimestampDocument(deserializer: Deserializer): TimestreamTimestamp {
    val builder = TimestreamTimestamp.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields may arrive in any order because each is matched by its descriptor index,
            // unknown keys are skipped, and a duplicate key keeps its last value.
            when (findNextFieldIndex()) {
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared stay unset on the builder.
    return builder.build()
}
