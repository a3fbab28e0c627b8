/*
 * Writes a Stream as a JSON object, using the same key names that deserializeStreamDocument reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Stream
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStreamDocument(serializer: Serializer, input: Stream) {
    val FILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("fileId"))
    val STREAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEID_DESCRIPTOR)
        field(STREAMID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely, so a Stream with only fileId = 3 produces an object
        // holding just that key. streamId is written before fileId.
        input.streamId?.let { field(STREAMID_DESCRIPTOR, it) }
        input.fileId?.let { field(FILEID_DESCRIPTOR, it) }
    }
}
