/*
 * Immutable pair of optional validity bounds held as Instants. Values are set on a mutable
 * Builder, either fresh through invoke or seeded from an existing instance through copy. build
 * then freezes them into read-only properties, and equality and hashing use both bounds.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class CertificateValidity private constructor(builder: Builder) {
    public val notAfter: Instant? = builder.notAfter
    public val notBefore: Instant? = builder.notBefore

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateValidity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CertificateValidity(")
        append("notAfter=$notAfter,")
        append("notBefore=$notBefore)")
    }

    override fun hashCode(): kotlin.Int {
        var result = notAfter?.hashCode() ?: 0
        // Order matters: a notAfter hash of a and a notBefore hash of b give 31*a + b, so a null
        // notAfter (0) and a notBefore hash of 7 give 7.
        result = 31 * result + (notBefore?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match rather than an is check, so only another CertificateValidity
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as CertificateValidity

        if (notAfter != other.notAfter) return false
        if (notBefore != other.notBefore) return false

        return true
    }

    /**
     * Bounds that the block leaves unset keep this instance's values; setting one to null clears
     * it in the copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CertificateValidity = Builder(this).apply(block).build()

    public class Builder {
        public var notAfter: Instant? = null
        public var notBefore: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CertificateValidity) : this() {
            this.notAfter = x.notAfter
            this.notBefore = x.notBefore
        }

        @PublishedApi
        internal fun build(): CertificateValidity = CertificateValidity(this)
    }
}
