/*
 * Extension functions that turn flows of IoT list responses into flows of the items those pages
 * carry. Each delegates to a collector class that receives the downstream FlowCollector. Each
 * returned flow is cold: the page flow is collected only when the returned flow is collected, and
 * collecting it twice collects the pages twice. Four of the functions share the Kotlin name things
 * and differ only by receiver type.
 */
package aws.sdk.kotlin.services.iot.paginators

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Each flattens a flow of list pages into a flow of their items, in page order.
public fun Flow<ListBillingGroupsResponse>.billingGroups(): Flow<GroupNameAndArn> = flow { collect(BillingGroupsCollector(this)) }

/**
 * Same shape as the rest: flow { } supplies this as the downstream FlowCollector, and collect on
 * the receiver feeds each page to the collector object built around it.
 */
public fun Flow<ListCaCertificatesResponse>.caCertificates(): Flow<CaCertificate> = flow { collect(CaCertificatesCollector(this)) }

public fun Flow<ListCertificatesByCaResponse>.certificatesByCa(): Flow<Certificate> = flow { collect(CertificatesByCaCollector(this)) }

public fun Flow<ListCertificatesResponse>.certificates(): Flow<Certificate> = flow { collect(CertificatesCollector(this)) }

public fun Flow<ListTopicRuleDestinationsResponse>.destinationSummaries(): Flow<TopicRuleDestinationSummary> = flow { collect(DestinationSummariesCollector(this)) }

public fun Flow<ListThingGroupsForThingResponse>.thingGroups(): Flow<GroupNameAndArn> = flow { collect(ThingGroupsCollector(this)) }

public fun Flow<ListThingTypesResponse>.thingTypes(): Flow<ThingTypeDefinition> = flow { collect(ThingTypesCollector(this)) }

@JvmName("principalThings")
public fun Flow<ListPrincipalThingsResponse>.things(): Flow<String> = flow { collect(PrincipalThingsCollector(this)) }

@JvmName("thingAttributes")
public fun Flow<ListThingsResponse>.things(): Flow<ThingAttribute> = flow { collect(ThingAttributesCollector(this)) }

@JvmName("thingsInBillingGroup")
public fun Flow<ListThingsInBillingGroupResponse>.things(): Flow<String> = flow { collect(ThingsInBillingGroupCollector(this)) }

@JvmName("thingsInThingGroup")
public fun Flow<ListThingsInThingGroupResponse>.things(): Flow<String> = flow { collect(ThingsInThingGroupCollector(this)) }
