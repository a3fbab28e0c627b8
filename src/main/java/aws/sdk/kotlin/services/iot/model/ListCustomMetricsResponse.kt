/*
 * Holds an immutable result made of an optional list of strings and an optional string. A Builder
 * is filled in the block given to the companion invoke or to copy, and build passes it to the
 * private constructor. The two properties feed equals, hashCode and toString in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListCustomMetricsResponse private constructor(builder: Builder) {
    /**
     * Read once from the Builder at construction, so later changes to the Builder's var do not
     * reach this instance. The list object itself is still shared.
     */
    public val metricNames: List<String>? = builder.metricNames
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCustomMetricsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCustomMetricsResponse(")
        append("metricNames=$metricNames,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // The list's hash comes from its elements, so two instances holding lists with the same
        // strings in the same order hash alike.
        var result = metricNames?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCustomMetricsResponse

        if (metricNames != other.metricNames) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListCustomMetricsResponse = Builder(this).apply(block).build()

    public class Builder {
        // Left null unless the block assigns it, and a null carries straight through to the built
        // instance.
        public var metricNames: List<String>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListCustomMetricsResponse) : this() {
            this.metricNames = x.metricNames
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCustomMetricsResponse = ListCustomMetricsResponse(this)
    }
}
