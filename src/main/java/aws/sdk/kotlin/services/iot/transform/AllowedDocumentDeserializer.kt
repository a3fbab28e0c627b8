/*
 * Reads an Allowed object whose only known key, "policies", holds an array of policy objects. Each
 * element is handed to deserializePolicyDocument on the same deserializer, and the collected list
 * is stored on the builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Allowed
import aws.sdk.kotlin.services.iot.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAllowedDocument(deserializer: Deserializer): Allowed {
    val builder = Allowed.Builder()
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                POLICIES_DESCRIPTOR.index -> {
                    // A fresh list is built for the field and assigned only after the array ends,
                    // so a missing "policies" key leaves the builder's value untouched, while an
                    // empty array sets an empty list.
                    val col0 = mutableListOf<Policy>()
                    deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not kept
                            val el0 = if (nextHasValue()) {
                                deserializePolicyDocument(deserializer)
                            } else {
                                deserializeNull()
                                // continue skips the add below, so an array like [p1, null, p2]
                                // yields a two-element list.
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.policies = col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
