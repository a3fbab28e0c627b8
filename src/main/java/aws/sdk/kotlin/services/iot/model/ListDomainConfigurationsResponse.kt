package aws.sdk.kotlin.services.iot.model

public class ListDomainConfigurationsResponse private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDomainConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDomainConfigurationsResponse(")
        append("nextMarker=$nextMarker)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextMarker?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDomainConfigurationsResponse

        if (nextMarker != other.nextMarker) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListDomainConfigurationsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextMarker: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListDomainConfigurationsResponse) : this() {
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListDomainConfigurationsResponse = ListDomainConfigurationsResponse(this)
    }
}
