/*
 * Flattens pages of billing-group list responses into single GroupNameAndArn items and forwards
 * each one, in order, to the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.sdk.kotlin.services.iot.model.ListBillingGroupsResponse
import kotlinx.coroutines.flow.FlowCollector

class BillingGroupsCollector<T>(private val collector: FlowCollector<GroupNameAndArn>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val r = value as ListBillingGroupsResponse
        // A page with a null list emits nothing and returns without error.
        val list = r.billingGroups ?: return
        for (item in list) {
            collector.emit(item)
        }
    }
}
