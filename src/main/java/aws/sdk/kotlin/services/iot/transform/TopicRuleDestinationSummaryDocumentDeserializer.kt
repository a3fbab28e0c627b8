/*
 * Reads one JSON object into a TopicRuleDestinationSummary by walking its fields. Descriptors for
 * the known keys are gathered into an object descriptor, and the loop matches each returned field
 * index to a builder property. The builder is built after the last field. The httpUrlSummary and
 * vpcDestinationSummary objects are parsed by their own summary readers from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationStatus
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTopicRuleDestinationSummaryDocument(deserializer: Deserializer): TopicRuleDestinationSummary {
    val builder = TopicRuleDestinationSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val HTTPURLSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpUrlSummary"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val VPCDESTINATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcDestinationSummary"))
    // Adding the descriptors to OBJ_DESCRIPTOR assigns the indexes compared in the when below, so
    // a key must be both declared and registered to be read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(HTTPURLSUMMARY_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VPCDESTINATIONSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt and lastUpdatedAt both arrive as strings of epoch seconds and go
                // through the same Instant parse.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                HTTPURLSUMMARY_DESCRIPTOR.index -> builder.httpUrlSummary = deserializeHttpUrlDestinationSummaryDocument(deserializer)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = Instant.fromEpochSeconds(deserializeString())
                // The raw status string is mapped to TopicRuleDestinationStatus through fromValue
                // before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = TopicRuleDestinationStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                VPCDESTINATIONSUMMARY_DESCRIPTOR.index -> builder.vpcDestinationSummary = deserializeVpcDestinationSummaryDocument(deserializer)
                // Null ends the loop at the close of the object. Any unmatched key is passed over
                // by skipValue, and absent fields stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
