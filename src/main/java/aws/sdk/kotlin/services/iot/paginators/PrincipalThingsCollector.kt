/*
 * Turns each ListPrincipalThingsResponse page into its things strings, emitted one at a time to
 * the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PrincipalThingsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null things list makes the page emit nothing, and a value of any other type throws
        // ClassCastException.
        val items = (value as ListPrincipalThingsResponse).things ?: return
        for (element in items) {
            collector.emit(element)
        }
    }
}
