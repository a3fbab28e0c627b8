/*
 * Immutable filter and paging parameters for listing violation events, all nullable: a time window
 * as smithy Instant values, thing and security profile names, and a behavior criteria type. It
 * also carries a suppressed-alert flag, a verification state, a continuation token and a page
 * size. Values flow from a Builder, filled by a lambda in the companion invoke or in copy, into
 * the private constructor, which reads each Builder field once. The constructor applies no checks,
 * so values such as an endTime earlier than startTime are kept as given.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ListViolationEventsRequest private constructor(builder: Builder) {
    /**
     * The Instant fields take part in equals and hashCode through Instant's own equality and hash.
     */
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime
    public val thingName: String? = builder.thingName
    public val securityProfileName: String? = builder.securityProfileName
    public val behaviorCriteriaType: BehaviorCriteriaType? = builder.behaviorCriteriaType
    public val listSuppressedAlerts: Boolean? = builder.listSuppressedAlerts
    public val verificationState: VerificationState? = builder.verificationState
    public val nextToken: String? = builder.nextToken
    public val maxResults: Int? = builder.maxResults

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListViolationEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListViolationEventsRequest(")
        append("startTime=$startTime,")
        append("endTime=$endTime,")
        append("thingName=$thingName,")
        append("securityProfileName=$securityProfileName,")
        append("behaviorCriteriaType=$behaviorCriteriaType,")
        append("listSuppressedAlerts=$listSuppressedAlerts,")
        append("verificationState=$verificationState,")
        append("nextToken=$nextToken,")
        // The output ends with the page size and a closing parenthesis, and names and token are
        // printed as-is.
        append("maxResults=$maxResults)")
    }

    override fun hashCode(): kotlin.Int {
        // Nine fields fold in declaration order with multiplier 31 and null as 0. For example,
        // with only maxResults set to 10, the result stays 0 through the first eight steps and
        // ends at 31 * 0 + 10 = 10.
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        result = 31 * result + (behaviorCriteriaType?.hashCode() ?: 0)
        result = 31 * result + (listSuppressedAlerts?.hashCode() ?: 0)
        result = 31 * result + (verificationState?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListViolationEventsRequest

        // Fields compare in the same order they hash, and the first mismatch returns false without
        // checking the rest.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (thingName != other.thingName) return false
        if (securityProfileName != other.securityProfileName) return false
        if (behaviorCriteriaType != other.behaviorCriteriaType) return false
        if (listSuppressedAlerts != other.listSuppressedAlerts) return false
        if (verificationState != other.verificationState) return false
        if (nextToken != other.nextToken) return false
        if (maxResults != other.maxResults) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListViolationEventsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var startTime: Instant? = null
        public var endTime: Instant? = null
        public var thingName: String? = null
        public var securityProfileName: String? = null
        public var behaviorCriteriaType: BehaviorCriteriaType? = null
        public var listSuppressedAlerts: Boolean? = null
        public var verificationState: VerificationState? = null
        public var nextToken: String? = null
        public var maxResults: Int? = null

        public constructor()

        // Seeds every Builder field from an existing request, so copy changes only what its block
        // assigns. For example, copy { nextToken = t } keeps the filters and time window and swaps
        // only the page token.
        @PublishedApi
        internal constructor(x: ListViolationEventsRequest) : this() {
            this.startTime = x.startTime
            this.endTime = x.endTime
            this.thingName = x.thingName
            this.securityProfileName = x.securityProfileName
            this.behaviorCriteriaType = x.behaviorCriteriaType
            this.listSuppressedAlerts = x.listSuppressedAlerts
            this.verificationState = x.verificationState
            this.nextToken = x.nextToken
            this.maxResults = x.maxResults
        }

        @PublishedApi
        internal fun build(): ListViolationEventsRequest = ListViolationEventsRequest(this)
    }
}
