/*
 * Immutable holder for a billing group's optional creation time as a smithy Instant, built through
 * Builder by invoke or copy; equals, hashCode and toString all read only that one field.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class BillingGroupMetadata private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BillingGroupMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BillingGroupMetadata(")
        append("creationDate=$creationDate)")
    }

    override fun hashCode(): kotlin.Int {
        // A missing creation date hashes to 0; otherwise the hash is Instant's own.
        var result = creationDate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BillingGroupMetadata

        // Two metadata objects whose dates are both null compare equal.
        if (creationDate != other.creationDate) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BillingGroupMetadata = Builder(this).apply(block).build()

    public class Builder {
        public var creationDate: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: BillingGroupMetadata) : this() {
            this.creationDate = x.creationDate
        }

        // Performs no checks, so build succeeds even when creationDate was never set.
        @PublishedApi
        internal fun build(): BillingGroupMetadata = BillingGroupMetadata(this)
    }
}
