/*
 * Writes every entry of a CreateJobRequest's documentParameters through the given MapSerializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateJobRequest
import aws.smithy.kotlin.runtime.serde.MapSerializer

internal class SerializeDocumentParameters(private val input: CreateJobRequest) : (MapSerializer) -> Unit {
    override fun invoke(mapField: MapSerializer) {
        // documentParameters must be non-null when this runs; otherwise !! throws
        // NullPointerException.
        input.documentParameters!!.forEach { (key, value) -> mapField.entry(key, value) }
    }
}
