/*
 * Holds an immutable result made of an optional list of GroupNameAndArn values and an optional
 * string. Instances come only from a Builder: the companion invoke or copy fills the Builder's
 * vars in a block, and build passes the Builder to the private constructor, which reads each var
 * once. Equality, hashing and the text form all cover both properties in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListBillingGroupsResponse private constructor(builder: Builder) {
    public val billingGroups: List<GroupNameAndArn>? = builder.billingGroups
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBillingGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBillingGroupsResponse(")
        append("billingGroups=$billingGroups,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // A null property counts as 0, so an instance with both properties null hashes to 31 * 0 +
        // 0 = 0.
        var result = billingGroups?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBillingGroupsResponse

        if (billingGroups != other.billingGroups) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) starts from the current values, so calling copy with the default empty block
     * gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListBillingGroupsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var billingGroups: List<GroupNameAndArn>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListBillingGroupsResponse) : this() {
            this.billingGroups = x.billingGroups
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBillingGroupsResponse = ListBillingGroupsResponse(this)
    }
}
