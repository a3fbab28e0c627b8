/*
 * Reads an AssetPropertyTimestamp from a JSON object, filling offsetInNanos and timeInSeconds from
 * the keys of the same names and ignoring any other key.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AssetPropertyTimestamp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetPropertyTimestampDocument(deserializer: Deserializer): AssetPropertyTimestamp {
    val builder = AssetPropertyTimestamp.Builder()
    // Both fields are declared and read as strings, so the timestamp parts are kept as the text
    // sent and are not parsed as numbers here.
    val OFFSETINNANOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offsetInNanos"))
    val TIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSETINNANOS_DESCRIPTOR)
        field(TIMEINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                OFFSETINNANOS_DESCRIPTOR.index -> builder.offsetInNanos = deserializeString()
                TIMEINSECONDS_DESCRIPTOR.index -> builder.timeInSeconds = deserializeString()
                // The loop ends when findNextFieldIndex reports no further field; fields absent
                // from the JSON stay unset on the builder.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
