/*
 * Writes a ThingIndexingConfiguration as one JSON object through the given Serializer. A field
 * descriptor is built for each of the six properties, and all of them are registered in an object
 * descriptor. The struct is then written from that descriptor. Null properties add no key, mode
 * properties are written as their value strings, and each element of the two field lists is
 * written as a nested object by serializeFieldDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingIndexingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeThingIndexingConfigurationDocument(serializer: Serializer, input: ThingIndexingConfiguration) {
    val CUSTOMFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customFields"))
    val DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceDefenderIndexingMode"))
    val MANAGEDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedFields"))
    val NAMEDSHADOWINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namedShadowIndexingMode"))
    val THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingConnectivityIndexingMode"))
    val THINGINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingIndexingMode"))
    // The object descriptor must register every descriptor that is later passed to field or
    // listField inside serializeStruct. Registration order here is alphabetical, while keys are
    // written in the order of the statements below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMFIELDS_DESCRIPTOR)
        field(DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR)
        field(MANAGEDFIELDS_DESCRIPTOR)
        field(NAMEDSHADOWINDEXINGMODE_DESCRIPTOR)
        field(THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR)
        field(THINGINDEXINGMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Using ?.also means an unset mode adds no key at all rather than a JSON null. The enum's
        // value string, not its Kotlin name, is what gets written.
        input.thingIndexingMode?.also { field(THINGINDEXINGMODE_DESCRIPTOR, it.value) }
        input.thingConnectivityIndexingMode?.also { field(THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR, it.value) }
        input.deviceDefenderIndexingMode?.also { field(DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR, it.value) }
        input.namedShadowIndexingMode?.also { field(NAMEDSHADOWINDEXINGMODE_DESCRIPTOR, it.value) }
        // A null list adds no key, but an empty list still writes an empty array. Each element is
        // wrapped with asSdkSerializable so that serializeFieldDocument writes it as a nested
        // object.
        input.managedFields?.let { listField(MANAGEDFIELDS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldDocument)) } } }
        input.customFields?.let { listField(CUSTOMFIELDS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldDocument)) } } }
    }
}
