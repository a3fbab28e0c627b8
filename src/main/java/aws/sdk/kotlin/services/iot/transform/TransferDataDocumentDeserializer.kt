/*
 * Reads a TransferData object from a deserializer the caller has already positioned on it. The
 * error deserializers instead build their own JsonDeserializer from raw bytes. Five keys are
 * mapped onto the builder: three as timestamps and two as strings. Other keys are skipped, and
 * absent keys stay unset.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TransferData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeTransferDataDocument(deserializer: Deserializer) : TransferData {
    val builder = TransferData.Builder()
    val ACCEPTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("acceptDate"))
    val REJECTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("rejectDate"))
    val REJECTREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rejectReason"))
    val TRANSFERDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("transferDate"))
    val TRANSFERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTDATE_DESCRIPTOR)
        field(REJECTDATE_DESCRIPTOR)
        field(REJECTREASON_DESCRIPTOR)
        field(TRANSFERDATE_DESCRIPTOR)
        field(TRANSFERMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as string tokens and passed to Instant.fromEpochSeconds. A
                // value of 1600000000, for example, becomes that many seconds after the epoch.
                ACCEPTDATE_DESCRIPTOR.index -> builder.acceptDate = deserializeString().let { epochSeconds -> Instant.fromEpochSeconds(epochSeconds) }
                REJECTDATE_DESCRIPTOR.index -> builder.rejectDate = deserializeString().let { epochSeconds -> Instant.fromEpochSeconds(epochSeconds) }
                REJECTREASON_DESCRIPTOR.index -> builder.rejectReason = deserializeString()
                TRANSFERDATE_DESCRIPTOR.index -> builder.transferDate = deserializeString().let { epochSeconds -> Instant.fromEpochSeconds(epochSeconds) }
                TRANSFERMESSAGE_DESCRIPTOR.index -> builder.transferMessage = deserializeString()
                // At the end of the object, this returns from the whole function with the fields
                // gathered so far.
                null -> return builder.build()
                else -> skipValue()
            }
        }
    }
    // Builds from whatever was set. The loop above has no break, so it is left only through the
    // return on null or through an exception.
    return builder.build()
}
