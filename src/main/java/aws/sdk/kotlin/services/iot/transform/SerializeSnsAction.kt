/*
 * Wraps serializeSnsActionDocument in a singleton that can be called or passed as a (Serializer,
 * SnsAction) -> Unit value.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SnsAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeSnsAction : (Serializer, SnsAction) -> Unit {
    override fun invoke(serializer: Serializer, input: SnsAction) = serializeSnsActionDocument(serializer, input)
}
