/*
 * Holds the description of one dimension: its ARN, name, type, list of string values, and creation
 * and last-modified times, all optional. Values enter through Builder's mutable properties, either
 * from invoke on a fresh Builder or from copy on a Builder seeded with this instance. build then
 * passes the Builder to the private constructor. All six fields take part in equals, hashCode and
 * toString, in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class DescribeDimensionResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationDate: Instant? = builder.creationDate
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val name: String? = builder.name
    /**
     * The list is kept by reference. Two responses compare equal when their lists hold equal
     * elements in the same order, because List equality compares element by element.
     */
    public val stringValues: List<String>? = builder.stringValues
    public val type: DimensionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDimensionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDimensionResponse(")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("stringValues=$stringValues,")
        append("type=$type)")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // List hashCode is based on the elements, so equal lists contribute equally here. An empty
        // list contributes 1 rather than 0, so an empty list and a null list hash differently.
        result = 31 * result + (stringValues?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDimensionResponse

        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (stringValues != other.stringValues) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDimensionResponse = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var creationDate: Instant? = null
        public var lastModifiedDate: Instant? = null
        public var name: String? = null
        public var stringValues: List<String>? = null
        public var type: DimensionType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeDimensionResponse) : this() {
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            // Only the list reference is copied, so the original and the copy share one list.
            this.stringValues = x.stringValues
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DescribeDimensionResponse = DescribeDimensionResponse(this)
    }
}
