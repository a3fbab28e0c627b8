/*
 * Reads an AbortConfig from a structured document by walking its fields, filling a Builder and
 * building it once the struct ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AbortConfig
import aws.sdk.kotlin.services.iot.model.AwsJobAbortCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAbortConfigDocument(deserializer: Deserializer): AbortConfig {
    val builder = AbortConfig.Builder()
    val ABORTCRITERIALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("abortCriteriaList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ABORTCRITERIALIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the struct, which exits the loop. Unknown
        // fields go to skipValue so their contents are consumed and the next field can be read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ABORTCRITERIALIST_DESCRIPTOR.index -> builder.abortCriteriaList = deserializer.deserializeList(ABORTCRITERIALIST_DESCRIPTOR) {
                    val col0 = mutableListOf<AwsJobAbortCriteria>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so [c1, null, c2] yields two
                        // criteria. An empty array yields an empty list rather than null.
                        if (nextHasValue()) col0.add(deserializeAwsJobAbortCriteriaDocument(deserializer)) else deserializeNull()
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
