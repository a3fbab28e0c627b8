/*
 * Forwards the things strings of each ListThingsInBillingGroupResponse page, one by one, to the
 * wrapped string collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListThingsInBillingGroupResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ThingsInBillingGroupCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items = (value as ListThingsInBillingGroupResponse).things ?: return
        // Order within a page is kept, and a null list returns early.
        for (element in items) {
            collector.emit(element)
        }
    }
}
