/*
 * Groups the parts of a custom code-signing setup into one immutable value built through the
 * nested Builder: a certificate chain, a signature, and the names of the hash and signature
 * algorithms. The algorithm names are plain strings, and nothing here checks their content. A
 * Builder can start empty through the companion invoke or from an existing value through copy, and
 * build then fixes the fields.
 */
package aws.sdk.kotlin.services.iot.model

public class CustomCodeSigning private constructor(builder: Builder) {
    public val certificateChain: CodeSigningCertificateChain? = builder.certificateChain
    public val hashAlgorithm: String? = builder.hashAlgorithm
    public val signature: CodeSigningSignature? = builder.signature
    public val signatureAlgorithm: String? = builder.signatureAlgorithm

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomCodeSigning = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomCodeSigning(")
        append("certificateChain=$certificateChain,")
        append("hashAlgorithm=$hashAlgorithm,")
        append("signature=$signature,")
        append("signatureAlgorithm=$signatureAlgorithm)")
    }

    /**
     * Combines the four field hashes in declaration order with multiplier 31 and treats null as 0.
     * This keeps it consistent with equals, which checks the same fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = certificateChain?.hashCode() ?: 0
        result = 31 * result + (hashAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (signatureAlgorithm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomCodeSigning

        if (certificateChain != other.certificateChain) return false
        if (hashAlgorithm != other.hashAlgorithm) return false
        if (signature != other.signature) return false
        if (signatureAlgorithm != other.signatureAlgorithm) return false

        return true
    }

    /**
     * Nested objects such as the signature are carried over by reference, so the copy and the
     * original share them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CustomCodeSigning = Builder(this).apply(block).build()

    public class Builder {
        public var certificateChain: CodeSigningCertificateChain? = null
        public var hashAlgorithm: String? = null
        public var signature: CodeSigningSignature? = null
        public var signatureAlgorithm: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CustomCodeSigning) : this() {
            this.certificateChain = x.certificateChain
            this.hashAlgorithm = x.hashAlgorithm
            this.signature = x.signature
            this.signatureAlgorithm = x.signatureAlgorithm
        }

        @PublishedApi
        internal fun build(): CustomCodeSigning = CustomCodeSigning(this)
    }
}
