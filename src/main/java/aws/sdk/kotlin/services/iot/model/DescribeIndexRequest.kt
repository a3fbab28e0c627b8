/*
 * Names the search index to describe through one optional indexName. It is built as an immutable
 * value through Builder by either invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeIndexRequest private constructor(builder: Builder) {
    public val indexName: String? = builder.indexName

    public companion object {
        /**
         * The block runs against a fresh Builder, and any property it leaves alone stays null.
         * build performs no checks, so an empty block yields a request with a null indexName.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeIndexRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeIndexRequest(")
        append("indexName=$indexName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = indexName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeIndexRequest

        // Two requests are equal exactly when their index names are equal or both null.
        if (indexName != other.indexName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeIndexRequest = Builder(this).apply(block).build()

    public class Builder {
        public var indexName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeIndexRequest) : this() {
            this.indexName = x.indexName
        }

        @PublishedApi
        internal fun build(): DescribeIndexRequest = DescribeIndexRequest(this)
    }
}
