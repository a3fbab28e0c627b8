/*
 * Reads one JSON object into EnableIoTLoggingParams. It converts the "logLevel" string into a
 * LogLevel and copies "roleArnForLogging" as plain text, collecting both on a builder that is
 * built after the last member.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.EnableIoTLoggingParams
import aws.sdk.kotlin.services.iot.model.LogLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnableIoTLoggingParamsDocument(deserializer: Deserializer): EnableIoTLoggingParams {
    val builder = EnableIoTLoggingParams.Builder()
    // logLevel is declared as a String on the wire, even though the builder takes a LogLevel; the
    // conversion happens in the loop below.
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logLevel"))
    val ROLEARNFORLOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArnForLogging"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGLEVEL_DESCRIPTOR)
        field(ROLEARNFORLOGGING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is handed to LogLevel.fromValue, so the enum mapping, not this
                // loop, decides how a given text becomes a level.
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = LogLevel.fromValue(deserializeString())
                ROLEARNFORLOGGING_DESCRIPTOR.index -> builder.roleArnForLogging = deserializeString()
                // Members without a descriptor are skipped, and the loop ends when no member
                // remains.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
