/*
 * Gives SqsAction serialization a function-typed singleton; calling it forwards the serializer and
 * input unchanged to serializeSqsActionDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SqsAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeSqsAction : (Serializer, SqsAction) -> Unit {
    override fun invoke(serializer: Serializer, input: SqsAction) = serializeSqsActionDocument(serializer, input)
}
