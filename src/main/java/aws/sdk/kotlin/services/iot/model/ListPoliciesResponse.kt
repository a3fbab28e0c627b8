/*
 * Immutable holder for a policy listing result: a nullable continuation marker and a nullable list
 * of Policy, built only through the nested Builder. The companion invoke and copy each run a
 * lambda on a Builder and then call build. Build hands the Builder to the private constructor,
 * which reads each field once, so later Builder changes never reach a built instance.
 */
package aws.sdk.kotlin.services.iot.model

public class ListPoliciesResponse private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker
    public val policies: List<Policy>? = builder.policies

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPoliciesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListPoliciesResponse(")
        append("nextMarker=$nextMarker,")
        append("policies=$policies)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextMarker?.hashCode() ?: 0
        // Fields fold in declaration order with multiplier 31 and null as 0. For example, a
        // nextMarker hashing to 7 with null policies gives 31 * 7 + 0 = 217, and two null fields
        // give 0.
        result = 31 * result + (policies?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPoliciesResponse

        if (nextMarker != other.nextMarker) return false
        if (policies != other.policies) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListPoliciesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextMarker: String? = null
        public var policies: List<Policy>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListPoliciesResponse) : this() {
            this.nextMarker = x.nextMarker
            this.policies = x.policies
        }

        @PublishedApi
        internal fun build(): ListPoliciesResponse = ListPoliciesResponse(this)
    }
}
