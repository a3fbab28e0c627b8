/*
 * Reads an AssetPropertyValue document. quality is read as a string, while timestamp and value are
 * nested structs handed to their own deserializers. Those deserializers get the same deserializer,
 * so reading continues in the same input.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AssetPropertyTimestamp
import aws.sdk.kotlin.services.iot.model.AssetPropertyValue
import aws.sdk.kotlin.services.iot.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetPropertyValueDocument(deserializer: Deserializer): AssetPropertyValue {
    val builder = AssetPropertyValue.Builder()
    val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quality"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUALITY_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeString()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeAssetPropertyTimestampDocument(deserializer)
                // The variant deserializer returns SdkUnknown rather than null for an unrecognized
                // or empty value object, so value is set whenever the field appears.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeAssetPropertyVariantDocument(deserializer)
                // Ends at the close of the struct; fields never seen leave their builder property
                // null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
