/*
 * Flattens each topic rule destination list response into TopicRuleDestinationSummary items and
 * passes them in order to the wrapped collector. T is not checked until the cast below.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListTopicRuleDestinationsResponse
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationSummary
import kotlinx.coroutines.flow.FlowCollector

class DestinationSummariesCollector<T>(private val collector: FlowCollector<TopicRuleDestinationSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type fails this cast with ClassCastException.
        val r = value as ListTopicRuleDestinationsResponse
        val list = r.destinationSummaries ?: return
        for (item in list) {
            collector.emit(item)
        }
    }
}
