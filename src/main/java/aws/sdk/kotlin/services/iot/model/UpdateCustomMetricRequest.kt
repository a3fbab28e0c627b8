/*
 * Holds the metric name and the new display name for a custom metric update, both nullable and set
 * through Builder. invoke starts from an empty Builder. copy starts from this instance, so copy {
 * displayName = x } keeps metricName.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateCustomMetricRequest private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName
    public val displayName: String? = builder.displayName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCustomMetricRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateCustomMetricRequest(")
        append("metricName=$metricName,")
        append("displayName=$displayName)")
    }

    /**
     * Equals 31*h(metricName) + h(displayName), with null counting as 0; swapping the two strings
     * generally changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = metricName?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares both fields after an exact class check and returns at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCustomMetricRequest

        if (metricName != other.metricName) return false
        if (displayName != other.displayName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateCustomMetricRequest = Builder(this).apply(block).build()

    public class Builder {
        // Not validated here; a null stays null in the built request.
        public var metricName: String? = null
        public var displayName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateCustomMetricRequest) : this() {
            this.metricName = x.metricName
            this.displayName = x.displayName
        }

        @PublishedApi
        internal fun build(): UpdateCustomMetricRequest = UpdateCustomMetricRequest(this)
    }
}
