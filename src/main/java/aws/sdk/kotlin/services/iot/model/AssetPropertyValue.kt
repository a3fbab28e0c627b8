package aws.sdk.kotlin.services.iot.model

/**
 * Contains asset property value information.
 */
public class AssetPropertyValue private constructor(builder: Builder) {
    /**
     * The quality of the asset property value.
     */
    public val quality: String? = builder.quality

    /**
     * The timestamp associated with the asset property value.
     */
    public val timestamp: AssetPropertyTimestamp? = builder.timestamp

    /**
     * The value of the asset property.
     */
    public val `value`: AssetPropertyVariant? = builder.`value`

    /**
     * Starts a builder from this instance's field references, so fields the block leaves alone
     * keep the same objects. The function is inline, which is why the builder constructor and
     * build must be published.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssetPropertyValue = Builder(this).apply(block).build()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is-check, keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as AssetPropertyValue

        if (quality != other.quality) return false
        if (timestamp != other.timestamp) return false
        if (`value` != other.`value`) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0 and each step multiplies by 31, field by field, matching equals.
        // With all three fields null the hash is 0.
        var result = quality?.hashCode() ?: 0
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (`value`?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("AssetPropertyValue(")
        append("quality=$quality,")
        append("timestamp=$timestamp,")
        append("value=$value")
        append(")")
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetPropertyValue = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * The quality of the asset property value.
         */
        public var quality: String? = null

        /**
         * The timestamp associated with the asset property value.
         */
        public var timestamp: AssetPropertyTimestamp? = null

        /**
         * The value of the asset property.
         */
        public var `value`: AssetPropertyVariant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AssetPropertyValue) : this() {
            this.quality = x.quality
            this.timestamp = x.timestamp
            this.`value` = x.`value`
        }

        /**
         * The timestamp associated with the asset property value.
         */
        public fun timestamp(block: AssetPropertyTimestamp.Builder.() -> kotlin.Unit) {
            // Replaces any timestamp set earlier with a newly built one.
            this.timestamp = AssetPropertyTimestamp.invoke(block)
        }

        @PublishedApi
        internal fun build(): AssetPropertyValue = AssetPropertyValue(this)
    }
}
