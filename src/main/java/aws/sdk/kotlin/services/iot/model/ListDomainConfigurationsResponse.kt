/*
 * Holds an immutable result made of an optional list of DomainConfigurationSummary values and an
 * optional string. Callers fill a Builder inside the companion invoke block, or start from an
 * existing instance through copy. build then passes the Builder to the private constructor.
 * equals, hashCode and toString work on both properties in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListDomainConfigurationsResponse private constructor(builder: Builder) {
    /**
     * The list reference is taken directly from the Builder, so the Builder and this instance
     * share one list object.
     */
    public val domainConfigurations: List<DomainConfigurationSummary>? = builder.domainConfigurations
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDomainConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDomainConfigurationsResponse(")
        append("domainConfigurations=$domainConfigurations,")
        append("nextMarker=$nextMarker)")
    }

    override fun hashCode(): kotlin.Int {
        // With domainConfigurations null and nextMarker null the result is 0; otherwise the list
        // hash is multiplied by 31 before the string hash is added.
        var result = domainConfigurations?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // this::class is compared rather than using an is-check, so equality needs exactly this
        // class on both sides.
        if (other == null || this::class != other::class) return false

        other as ListDomainConfigurationsResponse

        if (domainConfigurations != other.domainConfigurations) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this instance's values, so unassigned vars keep
     * them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListDomainConfigurationsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var domainConfigurations: List<DomainConfigurationSummary>? = null
        public var nextMarker: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListDomainConfigurationsResponse) : this() {
            // If a property were left out here, copy would reset it to null.
            this.domainConfigurations = x.domainConfigurations
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListDomainConfigurationsResponse = ListDomainConfigurationsResponse(this)
    }
}
