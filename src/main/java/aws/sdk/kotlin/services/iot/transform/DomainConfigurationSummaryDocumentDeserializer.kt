/*
 * Deserializes one JSON object into a DomainConfigurationSummary. It looks up each member name
 * through the two string descriptors registered in OBJ_DESCRIPTOR and sets the matching builder
 * property, so the order of members in the input does not matter.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DomainConfigurationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainConfigurationSummaryDocument(deserializer: Deserializer): DomainConfigurationSummary {
    val builder = DomainConfigurationSummary.Builder()
    val DOMAINCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainConfigurationArn"))
    val DOMAINCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainConfigurationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINCONFIGURATIONARN_DESCRIPTOR)
        field(DOMAINCONFIGURATIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key appears more than once, each later match overwrites the earlier value on
            // the builder. Keys with no descriptor go to skipValue.
            when (findNextFieldIndex()) {
                DOMAINCONFIGURATIONARN_DESCRIPTOR.index -> builder.domainConfigurationArn = deserializeString()
                DOMAINCONFIGURATIONNAME_DESCRIPTOR.index -> builder.domainConfigurationName = deserializeString()
                // Null from findNextFieldIndex marks the end of the object; only then does control
                // reach build().
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
