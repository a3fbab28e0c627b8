/*
 * Flattens ListThingGroupsForThingResponse pages into a flow of GroupNameAndArn values, keeping
 * the order within each page.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.sdk.kotlin.services.iot.model.ListThingGroupsForThingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ThingGroupsCollector<T>(
    private val collector: FlowCollector<GroupNameAndArn>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast assumes T is this response type, and a null thingGroups list means
        // the page contributes nothing.
        val items = (value as ListThingGroupsForThingResponse).thingGroups ?: return
        for (element in items) {
            collector.emit(element)
        }
    }
}
