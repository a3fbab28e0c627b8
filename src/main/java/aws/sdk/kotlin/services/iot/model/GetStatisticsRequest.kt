/*
 * Immutable request holding four nullable strings: aggregation field, index name, query string and
 * query version. Callers fill a Builder through the companion invoke block, and build hands that
 * Builder to the private constructor, which reads each field once. copy does the same, starting
 * from an existing request.
 */
package aws.sdk.kotlin.services.iot.model

public class GetStatisticsRequest private constructor(builder: Builder) {
    public val aggregationField: String? = builder.aggregationField
    public val indexName: String? = builder.indexName
    public val queryString: String? = builder.queryString
    public val queryVersion: String? = builder.queryVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStatisticsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetStatisticsRequest(")
        append("aggregationField=$aggregationField,")
        append("indexName=$indexName,")
        append("queryString=$queryString,")
        append("queryVersion=$queryVersion)")
    }

    /**
     * Folds four hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, each null counting as 0, so with
     * only queryString set the result is its hash times 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = aggregationField?.hashCode() ?: 0
        result = 31 * result + (indexName?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (queryVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the runtime
     * class check means only GetStatisticsRequest instances can match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStatisticsRequest

        if (aggregationField != other.aggregationField) return false
        if (indexName != other.indexName) return false
        if (queryString != other.queryString) return false
        if (queryVersion != other.queryVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetStatisticsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var aggregationField: String? = null
        public var indexName: String? = null
        public var queryString: String? = null
        public var queryVersion: String? = null

        public constructor()

        // copy relies on this to carry all four fields across before its block runs.
        @PublishedApi
        internal constructor(x: GetStatisticsRequest) : this() {
            this.aggregationField = x.aggregationField
            this.indexName = x.indexName
            this.queryString = x.queryString
            this.queryVersion = x.queryVersion
        }

        @PublishedApi
        internal fun build(): GetStatisticsRequest = GetStatisticsRequest(this)
    }
}
