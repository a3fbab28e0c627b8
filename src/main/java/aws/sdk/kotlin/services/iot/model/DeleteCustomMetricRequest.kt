/*
 * Carries one optional metric name in an immutable request. Its only constructor is private, so
 * values come from the nested Builder through the companion invoke or copy. equals compares the
 * name after checking the exact runtime class, and hashCode returns the name's hash, or 0 when it
 * is null.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteCustomMetricRequest private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCustomMetricRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCustomMetricRequest(")
        append("metricName=$metricName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = metricName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCustomMetricRequest

        if (metricName != other.metricName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCustomMetricRequest = Builder(this).apply(block).build()

    public class Builder {
        // Starts null, so a block that never sets it builds a request with a null metricName.
        public var metricName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteCustomMetricRequest) : this() {
            this.metricName = x.metricName
        }

        @PublishedApi
        internal fun build(): DeleteCustomMetricRequest = DeleteCustomMetricRequest(this)
    }
}
