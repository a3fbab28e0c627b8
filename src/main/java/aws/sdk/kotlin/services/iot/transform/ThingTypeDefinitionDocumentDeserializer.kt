/*
 * Reads one ThingTypeDefinition from a JSON object into a builder. Descriptors map the four JSON
 * keys to field indexes. The loop asks the deserializer for the next field's index and assigns
 * strings directly. It hands the two nested objects to their own document deserializers, which
 * read from the same deserializer. Unrecognized keys are skipped, and the result is built when no
 * fields remain.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingTypeDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThingTypeDefinitionDocument(deserializer: Deserializer): ThingTypeDefinition {
    val builder = ThingTypeDefinition.Builder()
    val THINGTYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeArn"))
    val THINGTYPEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingTypeMetadata"))
    val THINGTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeName"))
    val THINGTYPEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingTypeProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGTYPEARN_DESCRIPTOR)
        field(THINGTYPEMETADATA_DESCRIPTOR)
        field(THINGTYPENAME_DESCRIPTOR)
        field(THINGTYPEPROPERTIES_DESCRIPTOR)
    }
    // The loop label lets the null branch leave the while (true) loop, and with it the struct
    // lambda.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) loop@{
        while (true) {
            when (findNextFieldIndex()) {
                THINGTYPEARN_DESCRIPTOR.index -> builder.thingTypeArn = deserializeString()
                // Passing the same deserializer means the nested reader consumes the whole
                // metadata object before the next field lookup.
                THINGTYPEMETADATA_DESCRIPTOR.index -> builder.thingTypeMetadata = deserializeThingTypeMetadataDocument(deserializer)
                THINGTYPENAME_DESCRIPTOR.index -> builder.thingTypeName = deserializeString()
                THINGTYPEPROPERTIES_DESCRIPTOR.index -> builder.thingTypeProperties = deserializeThingTypePropertiesDocument(deserializer)
                // A null index means the object has no more fields. Unmatched keys fall through to
                // skipValue so their values are consumed without being stored.
                null -> return@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder properties unassigned. If a key repeats, the
    // last value read wins.
    return builder.build()
}
