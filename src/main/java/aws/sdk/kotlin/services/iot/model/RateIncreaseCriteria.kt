/*
 * Immutable pair of optional counts, numberOfNotifiedThings and numberOfSucceededThings, built
 * through the nested Builder by invoke or copy. build passes the Builder to the private
 * constructor, which reads both fields once, so later changes to the Builder do not reach an
 * instance already built. Equality and hashing compare both counts, and either may be null.
 */
package aws.sdk.kotlin.services.iot.model

public class RateIncreaseCriteria private constructor(builder: Builder) {
    public val numberOfNotifiedThings: Int? = builder.numberOfNotifiedThings
    public val numberOfSucceededThings: Int? = builder.numberOfSucceededThings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RateIncreaseCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RateIncreaseCriteria(")
        append("numberOfNotifiedThings=$numberOfNotifiedThings,")
        append("numberOfSucceededThings=$numberOfSucceededThings)")
    }

    override fun hashCode(): kotlin.Int {
        var result = numberOfNotifiedThings?.hashCode() ?: 0
        // An Int hashes to its own value, so notified 2 and succeeded 3 give 2 * 31 + 3 = 65.
        // Notified null and succeeded 65 also give 65, and equals still tells the two apart.
        result = 31 * result + (numberOfSucceededThings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RateIncreaseCriteria

        if (numberOfNotifiedThings != other.numberOfNotifiedThings) return false
        if (numberOfSucceededThings != other.numberOfSucceededThings) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RateIncreaseCriteria = Builder(this).apply(block).build()

    public class Builder {
        public var numberOfNotifiedThings: Int? = null
        public var numberOfSucceededThings: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: RateIncreaseCriteria) : this() {
            this.numberOfNotifiedThings = x.numberOfNotifiedThings
            this.numberOfSucceededThings = x.numberOfSucceededThings
        }

        @PublishedApi
        internal fun build(): RateIncreaseCriteria = RateIncreaseCriteria(this)
    }
}
