/*
 * Exposes serializeTimeoutConfigDocument as a singleton function value of type (Serializer,
 * TimeoutConfig) -> Unit.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TimeoutConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeTimeoutConfig : (Serializer, TimeoutConfig) -> Unit {
    override fun invoke(serializer: Serializer, input: TimeoutConfig) = serializeTimeoutConfigDocument(serializer, input)
}
