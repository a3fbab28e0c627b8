/*
 * Unpacks each ListThingsResponse page and re-emits its ThingAttribute entries singly, in the
 * order they appear in the page.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListThingsResponse
import aws.sdk.kotlin.services.iot.model.ThingAttribute
import kotlinx.coroutines.flow.FlowCollector

internal class ThingAttributesCollector<T>(
    private val collector: FlowCollector<ThingAttribute>,
) : FlowCollector<T> {
    /**
     * Returns only after every element has been forwarded, because each downstream emit suspends
     * until it is handled.
     */
    override suspend fun emit(value: T) {
        val items = (value as ListThingsResponse).things ?: return
        for (element in items) {
            collector.emit(element)
        }
    }
}
