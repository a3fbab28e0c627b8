/*
 * Adapts a flow of ListThingTypesResponse pages into individual ThingTypeDefinition items for the
 * wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListThingTypesResponse
import aws.sdk.kotlin.services.iot.model.ThingTypeDefinition
import kotlinx.coroutines.flow.FlowCollector

internal class ThingTypesCollector<T>(
    private val collector: FlowCollector<ThingTypeDefinition>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An empty or null thingTypes list yields no emissions, and any other value type fails the
        // cast with ClassCastException.
        val items = (value as ListThingTypesResponse).thingTypes ?: return
        for (element in items) {
            collector.emit(element)
        }
    }
}
