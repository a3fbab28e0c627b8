/*
 * Wraps an optional list of Policy objects; invoke and copy both configure a Builder and pass it
 * to the private constructor, which reads the list once.
 */
package aws.sdk.kotlin.services.iot.model

public class Allowed private constructor(builder: Builder) {
    public val policies: List<Policy>? = builder.policies

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Allowed = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Allowed(")
        append("policies=$policies)")
    }

    override fun hashCode(): kotlin.Int {
        var result = policies?.hashCode() ?: 0
        return result
    }

    /**
     * Lists compare by size and then by Policy.equals at each position in order, so the same
     * policies in a different order are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Allowed

        if (policies != other.policies) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Allowed = Builder(this).apply(block).build()

    public class Builder {
        // Null means no list was set, and equals treats it as different from an empty list.
        public var policies: List<Policy>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Allowed) : this() {
            this.policies = x.policies
        }

        @PublishedApi
        internal fun build(): Allowed = Allowed(this)
    }
}
