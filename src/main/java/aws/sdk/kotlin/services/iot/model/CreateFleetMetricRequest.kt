/*
 * Immutable request value with ten optional fields, none of which is checked here. A caller fills
 * a mutable Builder inside the block given to invoke, and build hands that builder to the private
 * constructor, which reads each field once. copy follows the same path, starting from a builder
 * seeded with this instance's values. equals, hashCode and toString each cover all ten fields in
 * the same order, so any field added to the class must also be added to all of them and to the
 * seeding constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateFleetMetricRequest private constructor(builder: Builder) {
    public val aggregationField: String? = builder.aggregationField
    public val aggregationType: AggregationType? = builder.aggregationType
    public val description: String? = builder.description
    public val indexName: String? = builder.indexName
    public val metricName: String? = builder.metricName
    /**
     * Nullable Int: null means unset and hashes as 0, so a null period and a period of 0 hash
     * alike but are not equal.
     */
    public val period: Int? = builder.period
    public val queryString: String? = builder.queryString
    public val queryVersion: String? = builder.queryVersion
    public val tags: List<Tag>? = builder.tags
    public val unit: FleetMetricUnit? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFleetMetricRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateFleetMetricRequest(")
        append("aggregationField=$aggregationField,")
        append("aggregationType=$aggregationType,")
        append("description=$description,")
        append("indexName=$indexName,")
        append("metricName=$metricName,")
        append("period=$period,")
        append("queryString=$queryString,")
        append("queryVersion=$queryVersion,")
        append("tags=$tags,")
        append("unit=$unit)")
    }

    override fun hashCode(): kotlin.Int {
        // The fold starts from the first field and multiplies by 31 before adding each next one;
        // Int overflow wraps silently, so the hash may be negative.
        var result = aggregationField?.hashCode() ?: 0
        result = 31 * result + (aggregationType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (indexName?.hashCode() ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (queryVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check is exact; after it, fields are compared in order and the first mismatch
        // returns false.
        if (other == null || this::class != other::class) return false

        other as CreateFleetMetricRequest

        if (aggregationField != other.aggregationField) return false
        if (aggregationType != other.aggregationType) return false
        if (description != other.description) return false
        if (indexName != other.indexName) return false
        if (metricName != other.metricName) return false
        if (period != other.period) return false
        if (queryString != other.queryString) return false
        if (queryVersion != other.queryVersion) return false
        // List equality is by element in order, so the same tags in another order make the
        // requests unequal.
        if (tags != other.tags) return false
        if (unit != other.unit) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFleetMetricRequest = Builder(this).apply(block).build()

    public class Builder {
        public var aggregationField: String? = null
        public var aggregationType: AggregationType? = null
        public var description: String? = null
        public var indexName: String? = null
        public var metricName: String? = null
        public var period: Int? = null
        public var queryString: String? = null
        public var queryVersion: String? = null
        public var tags: List<Tag>? = null
        public var unit: FleetMetricUnit? = null

        public constructor()

        // Seeds copy by taking every field from x, with tags assigned as the same list reference.
        @PublishedApi
        internal constructor(x: CreateFleetMetricRequest) : this() {
            this.aggregationField = x.aggregationField
            this.aggregationType = x.aggregationType
            this.description = x.description
            this.indexName = x.indexName
            this.metricName = x.metricName
            this.period = x.period
            this.queryString = x.queryString
            this.queryVersion = x.queryVersion
            this.tags = x.tags
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): CreateFleetMetricRequest = CreateFleetMetricRequest(this)
    }
}
