/*
 * Holds an immutable result with one optional list of CaCertificate values. The only way to create
 * one is to fill a Builder in the block given to the companion invoke or to copy, after which
 * build runs the private constructor. equals, hashCode and toString all depend on that single
 * property.
 */
package aws.sdk.kotlin.services.iot.model

public class ListCaCertificatesResponse private constructor(builder: Builder) {
    public val certificates: List<CaCertificate>? = builder.certificates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCaCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCaCertificatesResponse(")
        append("certificates=$certificates)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the list's own hash, or 0 when the list is null, so an empty instance hashes
        // to 0.
        var result = certificates?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCaCertificatesResponse

        if (certificates != other.certificates) return false

        return true
    }

    /**
     * Any property the block leaves alone keeps the value copied from this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListCaCertificatesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var certificates: List<CaCertificate>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListCaCertificatesResponse) : this() {
            this.certificates = x.certificates
        }

        @PublishedApi
        internal fun build(): ListCaCertificatesResponse = ListCaCertificatesResponse(this)
    }
}
