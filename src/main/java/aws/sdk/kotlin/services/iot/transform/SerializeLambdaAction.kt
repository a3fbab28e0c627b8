/*
 * Gives LambdaAction serialization a singleton function-typed handle; invoke forwards the
 * serializer and input unchanged to serializeLambdaActionDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.LambdaAction
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeLambdaAction : (Serializer, LambdaAction) -> Unit {
    override fun invoke(serializer: Serializer, input: LambdaAction) = serializeLambdaActionDocument(serializer, input)
}
