/*
 * Reads a JSON object into a ThingIndexingConfiguration by matching each key against a set of
 * field descriptors and storing the decoded value into a builder. String fields become enum values
 * through each enum's fromValue, and the two list fields decode each element with
 * deserializeFieldDocument. The builder is filled as keys arrive, so key order in the input does
 * not matter, and build runs once the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeviceDefenderIndexingMode
import aws.sdk.kotlin.services.iot.model.Field
import aws.sdk.kotlin.services.iot.model.NamedShadowIndexingMode
import aws.sdk.kotlin.services.iot.model.ThingConnectivityIndexingMode
import aws.sdk.kotlin.services.iot.model.ThingIndexingConfiguration
import aws.sdk.kotlin.services.iot.model.ThingIndexingMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThingIndexingConfigurationDocument(deserializer: Deserializer): ThingIndexingConfiguration {
    val builder = ThingIndexingConfiguration.Builder()
    val CUSTOMFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customFields"))
    val DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceDefenderIndexingMode"))
    val MANAGEDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedFields"))
    val NAMEDSHADOWINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namedShadowIndexingMode"))
    val THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingConnectivityIndexingMode"))
    val THINGINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingIndexingMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMFIELDS_DESCRIPTOR)
        field(DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR)
        field(MANAGEDFIELDS_DESCRIPTOR)
        field(NAMEDSHADOWINDEXINGMODE_DESCRIPTOR)
        field(THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR)
        field(THINGINDEXINGMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the matching descriptor's index, null once the object is
            // exhausted, and some other value for keys outside these six, which skipValue
            // discards; a repeated key overwrites the earlier value in the builder.
            when(findNextFieldIndex()) {
                CUSTOMFIELDS_DESCRIPTOR.index -> builder.customFields =
                    deserializer.deserializeList(CUSTOMFIELDS_DESCRIPTOR) {
                        val col0 = mutableListOf<Field>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped rather than stored, so an
                            // input list of [a, null, b] gives the two-element list [a, b].
                            val el0 = if (nextHasValue()) { deserializeFieldDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR.index -> builder.deviceDefenderIndexingMode = deserializeString().let { DeviceDefenderIndexingMode.fromValue(it) }
                MANAGEDFIELDS_DESCRIPTOR.index -> builder.managedFields =
                    deserializer.deserializeList(MANAGEDFIELDS_DESCRIPTOR) {
                        val col0 = mutableListOf<Field>()
                        while (hasNextElement()) {
                            // Same element handling as customFields: nulls are read past and left
                            // out of the result.
                            val el0 = if (nextHasValue()) { deserializeFieldDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NAMEDSHADOWINDEXINGMODE_DESCRIPTOR.index -> builder.namedShadowIndexingMode = deserializeString().let { NamedShadowIndexingMode.fromValue(it) }
                THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR.index -> builder.thingConnectivityIndexingMode = deserializeString().let { ThingConnectivityIndexingMode.fromValue(it) }
                THINGINDEXINGMODE_DESCRIPTOR.index -> builder.thingIndexingMode = deserializeString().let { ThingIndexingMode.fromValue(it) }
                // This is the loop's only exit; the struct block then returns and the builder
                // holds every field that was present in the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input never touch the builder, so those properties keep the builder's
    // initial values.
    return builder.build()
}
