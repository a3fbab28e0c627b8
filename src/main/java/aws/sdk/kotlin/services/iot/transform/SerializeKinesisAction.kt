/*
 * Makes KinesisAction serialization a reusable function object, and invoking it hands both
 * arguments straight to serializeKinesisActionDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.KinesisAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeKinesisAction : (Serializer, KinesisAction) -> Unit {
    override fun invoke(serializer: Serializer, input: KinesisAction) = serializeKinesisActionDocument(serializer, input)
}
