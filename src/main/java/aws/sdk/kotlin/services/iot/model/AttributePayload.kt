/*
 * Wraps an optional map from string to string, built through a Builder by invoke or copy and
 * compared by that map.
 */
package aws.sdk.kotlin.services.iot.model

public class AttributePayload private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttributePayload = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AttributePayload(")
        append("attributes=$attributes)")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AttributePayload

        // Map equality ignores entry order, so maps with the same key-value pairs added in a
        // different order are equal; a null map and an empty map are not.
        if (attributes != other.attributes) return false

        return true
    }

    /**
     * A block that assigns attributes replaces the whole map; the new entries are not merged with
     * the old ones.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AttributePayload = Builder(this).apply(block).build()

    public class Builder {
        // Whatever map is assigned here is stored by reference when build runs.
        public var attributes: Map<String, String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AttributePayload) : this() {
            this.attributes = x.attributes
        }

        @PublishedApi
        internal fun build(): AttributePayload = AttributePayload(this)
    }
}
