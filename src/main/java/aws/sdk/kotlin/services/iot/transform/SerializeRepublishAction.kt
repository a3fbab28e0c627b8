/*
 * Exposes RepublishAction serialization as a callable singleton; each invoke simply delegates,
 * with the same serializer and input, to serializeRepublishActionDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RepublishAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeRepublishAction : (Serializer, RepublishAction) -> Unit {
    override fun invoke(serializer: Serializer, input: RepublishAction) = serializeRepublishActionDocument(serializer, input)
}
