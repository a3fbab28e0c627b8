/*
 * Holds an immutable result made of an optional string and an optional list of OutgoingCertificate
 * values. Instances come only from a Builder filled in the block passed to the companion invoke or
 * to copy, and build hands it to the private constructor. equals, hashCode and toString use both
 * properties in declaration order, with the string first.
 */
package aws.sdk.kotlin.services.iot.model

public class ListOutgoingCertificatesResponse private constructor(builder: Builder) {
    /**
     * Declared before the list, and that order sets the order in toString and the hash chain.
     */
    public val nextMarker: String? = builder.nextMarker
    public val outgoingCertificates: List<OutgoingCertificate>? = builder.outgoingCertificates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListOutgoingCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListOutgoingCertificatesResponse(")
        append("nextMarker=$nextMarker,")
        append("outgoingCertificates=$outgoingCertificates)")
    }

    override fun hashCode(): kotlin.Int {
        // Here the string's hash is the value multiplied by 31, unlike the sibling response
        // classes, where the list comes first. With both properties null the result is still 0.
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (outgoingCertificates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Different classes never compare equal, even if they declare the same property names and
        // values.
        if (other == null || this::class != other::class) return false

        other as ListOutgoingCertificatesResponse

        if (nextMarker != other.nextMarker) return false
        if (outgoingCertificates != other.outgoingCertificates) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this instance's values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListOutgoingCertificatesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextMarker: String? = null
        public var outgoingCertificates: List<OutgoingCertificate>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListOutgoingCertificatesResponse) : this() {
            // Copying both properties here keeps copy from resetting either one to null.
            this.nextMarker = x.nextMarker
            this.outgoingCertificates = x.outgoingCertificates
        }

        @PublishedApi
        internal fun build(): ListOutgoingCertificatesResponse = ListOutgoingCertificatesResponse(this)
    }
}
