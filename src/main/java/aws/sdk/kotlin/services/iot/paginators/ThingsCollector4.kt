package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListThingsInThingGroupResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the thing name strings from each ListThingsInThingGroup page individually, preserving
 * their order.
 */
internal class ThingsCollector4<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes ListThingsInThingGroupResponse; a null things list skips the page.
        val outputToken = (value as ListThingsInThingGroupResponse).things ?: return
        for (element in outputToken) {
            collector.emit(element)
        }
    }
}
