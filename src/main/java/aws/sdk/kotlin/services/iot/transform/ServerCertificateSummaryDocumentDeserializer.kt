/*
 * Reads a server certificate summary from a JSON object. The ARN and status detail are copied as
 * strings, while the status string is turned into a ServerCertificateStatus before it is stored.
 * Keys other than these three are skipped, and the summary is built when the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ServerCertificateStatus
import aws.sdk.kotlin.services.iot.model.ServerCertificateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeServerCertificateSummaryDocument(deserializer: Deserializer): ServerCertificateSummary {
    val builder = ServerCertificateSummary.Builder()
    val SERVERCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCertificateArn"))
    // The status is declared as a string because that is its form in the JSON. It is converted to
    // the enum type only when the value is assigned below.
    val SERVERCERTIFICATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCertificateStatus"))
    val SERVERCERTIFICATESTATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCertificateStatusDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERCERTIFICATEARN_DESCRIPTOR)
        field(SERVERCERTIFICATESTATUS_DESCRIPTOR)
        field(SERVERCERTIFICATESTATUSDETAIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                SERVERCERTIFICATEARN_DESCRIPTOR.index -> builder.serverCertificateArn = deserializeString()
                // The raw string is handed to fromValue unchanged, so the handling of unfamiliar
                // status values is left to that function.
                SERVERCERTIFICATESTATUS_DESCRIPTOR.index -> builder.serverCertificateStatus = ServerCertificateStatus.fromValue(deserializeString())
                SERVERCERTIFICATESTATUSDETAIL_DESCRIPTOR.index -> builder.serverCertificateStatusDetail = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
