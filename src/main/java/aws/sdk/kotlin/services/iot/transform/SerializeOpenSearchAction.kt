/*
 * Wraps serializeOpenSearchActionDocument as a singleton (Serializer, OpenSearchAction) -> Unit
 * value, so callers can pass it around instead of naming the function directly.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.OpenSearchAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeOpenSearchAction : (Serializer, OpenSearchAction) -> Unit {
    override fun invoke(serializer: Serializer, input: OpenSearchAction) = serializeOpenSearchActionDocument(serializer, input)
}
