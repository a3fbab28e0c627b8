/*
 * Exposes the FirehoseAction document serializer as a singleton function value, so callers can
 * pass it wherever a (Serializer, FirehoseAction) -> Unit is expected.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeFirehoseAction : (Serializer, FirehoseAction) -> Unit {
    override fun invoke(serializer: Serializer, input: FirehoseAction) = serializeFirehoseActionDocument(serializer, input)
}
