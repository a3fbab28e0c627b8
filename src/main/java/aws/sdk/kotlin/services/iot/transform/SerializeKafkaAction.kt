/*
 * Wraps serializeKafkaActionDocument in a singleton object that can itself be called or passed as
 * a (Serializer, KafkaAction) -> Unit value.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.KafkaAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeKafkaAction : (Serializer, KafkaAction) -> Unit {
    override fun invoke(serializer: Serializer, input: KafkaAction) = serializeKafkaActionDocument(serializer, input)
}
