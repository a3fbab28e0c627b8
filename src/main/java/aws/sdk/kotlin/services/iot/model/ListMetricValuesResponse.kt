/*
 * Holds an immutable result made of an optional list of MetricDatum values and an optional string.
 * A Builder filled in the block given to the companion invoke or to copy is passed by build to the
 * private constructor. equals, hashCode and toString depend on both properties in declaration
 * order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListMetricValuesResponse private constructor(builder: Builder) {
    /**
     * The list reference comes straight from the Builder, so a copy made with copy shares the same
     * list object.
     */
    public val metricDatumList: List<MetricDatum>? = builder.metricDatumList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMetricValuesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListMetricValuesResponse(")
        append("metricDatumList=$metricDatumList,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // The list's hash depends on its elements and their order. Lists with the same elements in
        // another order usually hash differently and never compare equal.
        var result = metricDatumList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMetricValuesResponse

        if (metricDatumList != other.metricDatumList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, copy returns an equal instance that is a distinct object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListMetricValuesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var metricDatumList: List<MetricDatum>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListMetricValuesResponse) : this() {
            this.metricDatumList = x.metricDatumList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMetricValuesResponse = ListMetricValuesResponse(this)
    }
}
