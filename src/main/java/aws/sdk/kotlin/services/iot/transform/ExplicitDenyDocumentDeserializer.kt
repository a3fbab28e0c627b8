/*
 * Reads a JSON object into an ExplicitDeny, filling its builder from the single "policies" array
 * and skipping any other keys. Each array element is handed to deserializePolicyDocument on the
 * same deserializer, so nested objects are consumed in stream order.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ExplicitDeny
import aws.sdk.kotlin.services.iot.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExplicitDenyDocument(deserializer: Deserializer): ExplicitDeny {
    val builder = ExplicitDeny.Builder()
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list lambda builds a fresh collection, and its result is assigned to
                // builder.policies, so a repeated "policies" key replaces the earlier list rather
                // than adding to it.
                POLICIES_DESCRIPTOR.index -> builder.policies = deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Policy>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and then dropped,
                        // so an input of [p1, null, p2] yields a two-item list.
                        val el0 = if (nextHasValue()) { deserializePolicyDocument(deserializer)} else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
