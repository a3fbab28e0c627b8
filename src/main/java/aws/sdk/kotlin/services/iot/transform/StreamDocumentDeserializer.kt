/*
 * Reads one JSON object into a Stream by matching the keys fileId and streamId against field
 * descriptors. The descriptors are rebuilt on each call and then used only to identify fields by
 * index.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Stream
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStreamDocument(deserializer: Deserializer): Stream {
    val builder = Stream.Builder()
    val FILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("fileId"))
    val STREAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEID_DESCRIPTOR)
        field(STREAMID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends. Unknown keys are skipped, so extra
        // fields do not stop parsing. A repeated key overwrites the earlier value, and absent keys
        // leave the builder field unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILEID_DESCRIPTOR.index -> builder.fileId = deserializeInt()
                STREAMID_DESCRIPTOR.index -> builder.streamId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
