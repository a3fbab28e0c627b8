/*
 * Holds an immutable result made of an optional list of Certificate values and an optional string.
 * It is built only through its Builder, which is filled in the companion invoke block or seeded
 * from an existing instance by copy. Equality and hashing compare both properties, and toString
 * prints them in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListCertificatesResponse private constructor(builder: Builder) {
    public val certificates: List<Certificate>? = builder.certificates
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCertificatesResponse(")
        append("certificates=$certificates,")
        append("nextMarker=$nextMarker)")
    }

    override fun hashCode(): kotlin.Int {
        var result = certificates?.hashCode() ?: 0
        // Each step multiplies by 31 before it adds, so the order of the properties matters.
        // Swapping them would change hash values but not equality.
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // If the classes differ, the method returns false before the cast below, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListCertificatesResponse

        if (certificates != other.certificates) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListCertificatesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var certificates: List<Certificate>? = null
        public var nextMarker: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListCertificatesResponse) : this() {
            // The list reference is reused, so this Builder and the source instance point to the
            // same list object.
            this.certificates = x.certificates
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListCertificatesResponse = ListCertificatesResponse(this)
    }
}
