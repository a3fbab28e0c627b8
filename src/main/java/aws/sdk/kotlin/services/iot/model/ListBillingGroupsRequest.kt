/*
 * Carries the inputs for listing billing groups: a result limit, a name prefix filter and a
 * continuation token, all nullable and built only through Builder. Each val reads its builder
 * field once at construction, and equals, hashCode and toString cover the three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListBillingGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val namePrefixFilter: String? = builder.namePrefixFilter
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBillingGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBillingGroupsRequest(")
        append("maxResults=$maxResults,")
        append("namePrefixFilter=$namePrefixFilter,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // maxResults comes first: with maxResults 10 and the rest null, the steps give 10, 310 and
        // 9610.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (namePrefixFilter?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBillingGroupsRequest

        if (maxResults != other.maxResults) return false
        if (namePrefixFilter != other.namePrefixFilter) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Keeps maxResults and namePrefixFilter while the block changes only the fields it sets, such
     * as nextToken.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListBillingGroupsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var maxResults: Int? = null
        public var namePrefixFilter: String? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListBillingGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.namePrefixFilter = x.namePrefixFilter
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBillingGroupsRequest = ListBillingGroupsRequest(this)
    }
}
