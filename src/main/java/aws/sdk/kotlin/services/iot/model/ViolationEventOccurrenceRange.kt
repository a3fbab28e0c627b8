/*
 * Holds an optional start and end Instant for a range of violation events, created through a
 * Builder via invoke or copy. Nothing checks that startTime precedes endTime or that either one is
 * set.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ViolationEventOccurrenceRange private constructor(builder: Builder) {
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ViolationEventOccurrenceRange = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ViolationEventOccurrenceRange(")
        append("startTime=$startTime,")
        append("endTime=$endTime)")
    }

    /**
     * Example: a startTime hash of 2 and an endTime hash of 3 give 31·2+3 = 65; both null give 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ViolationEventOccurrenceRange

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    /**
     * copy { endTime = t } keeps startTime and replaces only endTime, leaving this instance
     * unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ViolationEventOccurrenceRange = Builder(this).apply(block).build()

    public class Builder {
        public var startTime: Instant? = null
        public var endTime: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ViolationEventOccurrenceRange) : this() {
            this.startTime = x.startTime
            this.endTime = x.endTime
        }

        @PublishedApi
        internal fun build(): ViolationEventOccurrenceRange = ViolationEventOccurrenceRange(this)
    }
}
