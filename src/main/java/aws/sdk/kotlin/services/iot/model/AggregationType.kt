/*
 * Holds an optional AggregationTypeName and an optional list of strings in read-only properties,
 * created through a Builder by invoke or copy, with equals and hashCode over both fields.
 */
package aws.sdk.kotlin.services.iot.model

public class AggregationType private constructor(builder: Builder) {
    public val name: AggregationTypeName? = builder.name
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AggregationType = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AggregationType(")
        append("name=$name,")
        append("values=$values)")
    }

    /**
     * A null field counts as 0, and each later field is added to 31 times the running value; for
     * example, name null and values empty give 31*0 + 1 = 1, because an empty list hashes to 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregationType

        // name compares by its string value, because the only subclass of AggregationTypeName is a
        // data class.
        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AggregationType = Builder(this).apply(block).build()

    public class Builder {
        public var name: AggregationTypeName? = null
        public var values: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AggregationType) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): AggregationType = AggregationType(this)
    }
}
