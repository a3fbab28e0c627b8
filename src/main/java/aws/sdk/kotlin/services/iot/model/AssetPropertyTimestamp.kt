/*
 * Holds optional seconds and nanosecond-offset values as strings in read-only properties, built
 * through a Builder by invoke or copy, with equality and hashing over both.
 */
package aws.sdk.kotlin.services.iot.model

public class AssetPropertyTimestamp private constructor(builder: Builder) {
    /**
     * Both values are Strings and nothing here parses them, so equality is by text: "01" and "1"
     * make unequal timestamps.
     */
    public val offsetInNanos: String? = builder.offsetInNanos
    public val timeInSeconds: String? = builder.timeInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetPropertyTimestamp = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssetPropertyTimestamp(")
        append("offsetInNanos=$offsetInNanos,")
        append("timeInSeconds=$timeInSeconds)")
    }

    /**
     * offsetInNanos goes in first and timeInSeconds second; equals checks the fields in the same
     * order, but its result does not depend on that order.
     */
    override fun hashCode(): kotlin.Int {
        var result = offsetInNanos?.hashCode() ?: 0
        result = 31 * result + (timeInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssetPropertyTimestamp

        if (offsetInNanos != other.offsetInNanos) return false
        if (timeInSeconds != other.timeInSeconds) return false

        return true
    }

    /**
     * A block that sets only timeInSeconds keeps the existing offsetInNanos.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AssetPropertyTimestamp = Builder(this).apply(block).build()

    public class Builder {
        public var offsetInNanos: String? = null
        public var timeInSeconds: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AssetPropertyTimestamp) : this() {
            this.offsetInNanos = x.offsetInNanos
            this.timeInSeconds = x.timeInSeconds
        }

        @PublishedApi
        internal fun build(): AssetPropertyTimestamp = AssetPropertyTimestamp(this)
    }
}
