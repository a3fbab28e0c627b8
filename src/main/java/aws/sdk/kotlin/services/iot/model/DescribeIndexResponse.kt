/*
 * Holds a described index's name, status and schema string, all optional, as an immutable value.
 * Builder collects the values and build fixes them through the private constructor. copy starts
 * from this instance's values, so a block changes only what it sets. equals, hashCode and toString
 * cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeIndexResponse private constructor(builder: Builder) {
    public val indexName: String? = builder.indexName
    public val indexStatus: IndexStatus? = builder.indexStatus
    public val schema: String? = builder.schema

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeIndexResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeIndexResponse(")
        append("indexName=$indexName,")
        append("indexStatus=$indexStatus,")
        // With only indexName = "a" set, the output is
        // DescribeIndexResponse(indexName=a,indexStatus=null,schema=null), with no spaces after
        // the commas.
        append("schema=$schema)")
    }

    override fun hashCode(): kotlin.Int {
        var result = indexName?.hashCode() ?: 0
        // Example: with only indexName = "a" set, the first step gives 97, this step gives 97 * 31
        // = 3007, and the next step gives 3007 * 31 = 93217.
        result = 31 * result + (indexStatus?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeIndexResponse

        if (indexName != other.indexName) return false
        if (indexStatus != other.indexStatus) return false
        if (schema != other.schema) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeIndexResponse = Builder(this).apply(block).build()

    public class Builder {
        public var indexName: String? = null
        public var indexStatus: IndexStatus? = null
        public var schema: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeIndexResponse) : this() {
            this.indexName = x.indexName
            this.indexStatus = x.indexStatus
            this.schema = x.schema
        }

        @PublishedApi
        internal fun build(): DescribeIndexResponse = DescribeIndexResponse(this)
    }
}
