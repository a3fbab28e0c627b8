/*
 * Turns one JSON object into a DocumentParameter. It matches the "description" and "key" members
 * against descriptors and copies their string values onto a builder, which is built when the
 * object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DocumentParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDocumentParameterDocument(deserializer: Deserializer): DocumentParameter {
    val builder = DocumentParameter.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each branch compares against a descriptor's index. An unrecognised key is skipped,
            // and a member absent from the JSON leaves that builder property unset.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // The loop runs until findNextFieldIndex reports no further member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
