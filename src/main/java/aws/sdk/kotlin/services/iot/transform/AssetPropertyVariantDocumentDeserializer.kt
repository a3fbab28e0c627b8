/*
 * Turns a value object into one case of AssetPropertyVariant, holding the result in a single var
 * instead of a Builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// A union: the last member present decides the variant; an unknown member, or none, gives SdkUnknown.
internal fun deserializeAssetPropertyVariantDocument(deserializer: Deserializer): AssetPropertyVariant {
    var value: AssetPropertyVariant = AssetPropertyVariant.SdkUnknown
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    // Every member, including the integer, double and boolean ones, is declared and read as a
    // string. Each variant therefore wraps the text as received, without conversion.
    val INTEGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integerValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("doubleValue"))
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("booleanValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRINGVALUE_DESCRIPTOR)
        field(INTEGERVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(BOOLEANVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each known member overwrites value, so {"stringValue":"a","integerValue":"1"}
                // gives IntegerValue("1").
                STRINGVALUE_DESCRIPTOR.index -> value = AssetPropertyVariant.StringValue(deserializeString())
                INTEGERVALUE_DESCRIPTOR.index -> value = AssetPropertyVariant.IntegerValue(deserializeString())
                DOUBLEVALUE_DESCRIPTOR.index -> value = AssetPropertyVariant.DoubleValue(deserializeString())
                BOOLEANVALUE_DESCRIPTOR.index -> value = AssetPropertyVariant.BooleanValue(deserializeString())
                null -> break@loop
                else -> {
                    value = AssetPropertyVariant.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value
}
