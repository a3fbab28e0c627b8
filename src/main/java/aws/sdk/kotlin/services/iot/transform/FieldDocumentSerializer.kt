/*
 * Writes a Field as a JSON object with "name" and "type" members. It emits only the members that
 * are non-null on the input.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Field
import aws.sdk.kotlin.services.iot.model.FieldType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFieldDocument(serializer: Serializer, input: Field) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name or type is left out of the object entirely, not written as JSON null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // type is an enum here, so its value string is what gets written.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
