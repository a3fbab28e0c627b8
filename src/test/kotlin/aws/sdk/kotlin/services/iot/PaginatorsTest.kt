/*
 * Checks that the listed item paginators flatten a flow of list-response pages into one flow of
 * their items, keeping page order. Each case builds three pages in memory with flowOf, so no
 * client call is made. A shared helper passes the pages to the paginator extension and compares
 * the collected items with the input list.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CaCertificate
import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.sdk.kotlin.services.iot.model.ListBillingGroupsResponse
import aws.sdk.kotlin.services.iot.model.ListCaCertificatesResponse
import aws.sdk.kotlin.services.iot.model.ListCertificatesByCaResponse
import aws.sdk.kotlin.services.iot.model.ListCertificatesResponse
import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsResponse
import aws.sdk.kotlin.services.iot.model.ListThingGroupsForThingResponse
import aws.sdk.kotlin.services.iot.model.ListThingTypesResponse
import aws.sdk.kotlin.services.iot.model.ListThingsInBillingGroupResponse
import aws.sdk.kotlin.services.iot.model.ListThingsInThingGroupResponse
import aws.sdk.kotlin.services.iot.model.ListThingsResponse
import aws.sdk.kotlin.services.iot.model.ListTopicRuleDestinationsResponse
import aws.sdk.kotlin.services.iot.model.ThingAttribute
import aws.sdk.kotlin.services.iot.model.ThingTypeDefinition
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationSummary
import aws.sdk.kotlin.services.iot.paginators.billingGroups
import aws.sdk.kotlin.services.iot.paginators.caCertificates
import aws.sdk.kotlin.services.iot.paginators.certificates
import aws.sdk.kotlin.services.iot.paginators.certificatesByCa
import aws.sdk.kotlin.services.iot.paginators.destinationSummaries
import aws.sdk.kotlin.services.iot.paginators.thingGroups
import aws.sdk.kotlin.services.iot.paginators.thingTypes
import aws.sdk.kotlin.services.iot.paginators.things
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PaginatorsTest {
    // Two pages of items with a page whose list is null between them.
    private fun <P, I> check(items: List<I>, page: (List<I>?) -> P, flatten: Flow<P>.() -> Flow<I>) {
        // The first page holds the first two items, the middle page has a null list, and the last
        // page holds the rest. The null page must add nothing for the lists to match.
        val pages = flowOf(page(items.take(2)), page(null), page(items.drop(2)))
        // runBlocking collects the whole flow on the test thread before the comparison.
        assertEquals(items, runBlocking { pages.flatten().toList() })
    }

    @Test
    fun `every paginator yields the items of all pages in order`() {
        // Three names split unevenly into two items and then one, so a change of page order would
        // show in the result.
        val names = listOf("a", "b", "c")
        val groups = names.map { GroupNameAndArn { groupName = it } }
        // The same certificate list serves both certificate responses below.
        val certs = names.map { Certificate { certificateId = it } }
        check(groups, { ListBillingGroupsResponse { billingGroups = it } }) { billingGroups() }
        // The CA certificates sit under the response member certificates, while the paginator is
        // named caCertificates.
        check(names.map { CaCertificate { certificateId = it } }, { ListCaCertificatesResponse { certificates = it } }) { caCertificates() }
        check(certs, { ListCertificatesByCaResponse { certificates = it } }) { certificatesByCa() }
        check(certs, { ListCertificatesResponse { certificates = it } }) { certificates() }
        check(names.map { TopicRuleDestinationSummary { arn = it } }, { ListTopicRuleDestinationsResponse { destinationSummaries = it } }) { destinationSummaries() }
        check(groups, { ListThingGroupsForThingResponse { thingGroups = it } }) { thingGroups() }
        check(names.map { ThingTypeDefinition { thingTypeName = it } }, { ListThingTypesResponse { thingTypes = it } }) { thingTypes() }
        // Four responses share the name things(), and the receiver's page type picks which one
        // applies. Only ListThings yields ThingAttribute items; the other three yield plain names.
        check(names, { ListPrincipalThingsResponse { things = it } }) { things() }
        check(names.map { ThingAttribute { thingName = it } }, { ListThingsResponse { things = it } }) { things() }
        check(names, { ListThingsInBillingGroupResponse { things = it } }) { things() }
        check(names, { ListThingsInThingGroupResponse { things = it } }) { things() }
    }
}
