/*
 * Expands ListThingsInThingGroupResponse pages into their things strings for the downstream
 * collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListThingsInThingGroupResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ThingsInThingGroupCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * A value of any other type throws at the cast, and a null things list emits nothing for that
     * page.
     */
    override suspend fun emit(value: T) {
        val items = (value as ListThingsInThingGroupResponse).things ?: return
        for (element in items) {
            collector.emit(element)
        }
    }
}
