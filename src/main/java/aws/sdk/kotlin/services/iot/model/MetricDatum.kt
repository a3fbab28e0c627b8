/*
 * Holds an immutable pair of an optional timestamp and MetricValue, filled from a Builder by
 * invoke or copy; toString, hashCode and equals all cover both fields and treat null as an
 * ordinary value.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class MetricDatum private constructor(builder: Builder) {
    public val timestamp: Instant? = builder.timestamp
    public val value: MetricValue? = builder.value

    public companion object {
        /**
         * Runs block on a fresh Builder whose fields start null, so an empty block builds a datum
         * with both fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetricDatum = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricDatum(")
        append("timestamp=$timestamp,")
        append("value=$value)")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0: with timestamp null and a value hash of h, the result is
        // 31*0+h = h.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricDatum

        if (timestamp != other.timestamp) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Preloads the Builder from this object, so the block changes only the fields it sets, and the
     * rest keep the same references.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MetricDatum = Builder(this).apply(block).build()

    public class Builder {
        public var timestamp: Instant? = null
        public var value: MetricValue? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MetricDatum) : this() {
            this.timestamp = x.timestamp
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): MetricDatum = MetricDatum(this)
    }
}
