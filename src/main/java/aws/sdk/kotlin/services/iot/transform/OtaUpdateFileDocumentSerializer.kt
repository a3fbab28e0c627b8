/*
 * Writes an OtaUpdateFile as a JSON object holding its fileName and fileVersion strings.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.OtaUpdateFile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOtaUpdateFileDocument(serializer: Serializer, input: OtaUpdateFile) {
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val FILEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
        field(FILEVERSION_DESCRIPTOR)
    }

    // Either key is left out when its property is null, so a file with only fileName set is
    // written as {"fileName": ...}. fileVersion is written as a string, not a number.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
        input.fileVersion?.let { field(FILEVERSION_DESCRIPTOR, it) }
    }
}
