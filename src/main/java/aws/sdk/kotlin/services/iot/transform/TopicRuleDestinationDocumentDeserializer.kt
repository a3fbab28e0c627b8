/*
 * Reads one JSON object into a TopicRuleDestination. A descriptor for each known JSON key is
 * registered on an object descriptor, then a loop asks the deserializer for the next field index
 * and stores each value on a builder. The builder is built once the object ends. The nested
 * httpUrlProperties and vpcProperties objects are handed to their own document readers along with
 * the same deserializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TopicRuleDestination
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTopicRuleDestinationDocument(deserializer: Deserializer): TopicRuleDestination {
    val builder = TopicRuleDestination.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val HTTPURLPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpUrlProperties"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val VPCPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcProperties"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex returns,
    // so the when branches below depend on this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(HTTPURLPROPERTIES_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VPCPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as a string and parsed as seconds since the epoch; for
                // example, "0" gives the epoch itself.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                HTTPURLPROPERTIES_DESCRIPTOR.index -> builder.httpUrlProperties = deserializeHttpUrlDestinationPropertiesDocument(deserializer)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = TopicRuleDestinationStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                VPCPROPERTIES_DESCRIPTOR.index -> builder.vpcProperties = deserializeVpcDestinationPropertiesDocument(deserializer)
                // A null index means the object has no more fields. Keys with no descriptor fall
                // to skipValue, so unexpected fields are skipped instead of failing the read.
                // Fields never seen are never assigned and keep the builder's defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
