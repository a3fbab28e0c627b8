/*
 * Holds an immutable result made of an optional list of strings and an optional string. Instances
 * come only from a Builder filled in the block given to the companion invoke or to copy, and build
 * hands that Builder to the private constructor. equals, hashCode and toString use both properties
 * in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListDimensionsResponse private constructor(builder: Builder) {
    /**
     * Read from the Builder once at construction; the list object is shared, not duplicated.
     */
    public val dimensionNames: List<String>? = builder.dimensionNames
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDimensionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDimensionsResponse(")
        append("dimensionNames=$dimensionNames,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // A null list and an empty list hash differently: null gives 0, while an empty list uses
        // its own hash.
        var result = dimensionNames?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDimensionsResponse

        if (dimensionNames != other.dimensionNames) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, the copy equals this instance but is a different object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListDimensionsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var dimensionNames: List<String>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListDimensionsResponse) : this() {
            // Both vars must be copied here so that copy keeps the values its block does not
            // touch.
            this.dimensionNames = x.dimensionNames
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDimensionsResponse = ListDimensionsResponse(this)
    }
}
