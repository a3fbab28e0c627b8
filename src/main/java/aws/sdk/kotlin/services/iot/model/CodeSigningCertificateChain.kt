/*
 * Immutable holder for an optional certificate name and an inline document string. Callers fill a
 * Builder through invoke, or through copy starting from this instance's values. build passes the
 * builder to the private constructor, which reads each field once, so later builder changes do not
 * affect the built object.
 */
package aws.sdk.kotlin.services.iot.model

public class CodeSigningCertificateChain private constructor(builder: Builder) {
    public val certificateName: String? = builder.certificateName
    public val inlineDocument: String? = builder.inlineDocument

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CodeSigningCertificateChain = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CodeSigningCertificateChain(")
        append("certificateName=$certificateName,")
        append("inlineDocument=$inlineDocument)")
    }

    override fun hashCode(): kotlin.Int {
        var result = certificateName?.hashCode() ?: 0
        // With a certificateName hash of 2 and a null inlineDocument, the result is 31*2 + 0 = 62.
        result = 31 * result + (inlineDocument?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or a different runtime class returns false before any field is read.
        if (other == null || this::class != other::class) return false

        other as CodeSigningCertificateChain

        if (certificateName != other.certificateName) return false
        if (inlineDocument != other.inlineDocument) return false

        return true
    }

    /**
     * The block runs after the builder is seeded, so any field it does not touch keeps this
     * instance's value.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CodeSigningCertificateChain = Builder(this).apply(block).build()

    public class Builder {
        public var certificateName: String? = null
        public var inlineDocument: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CodeSigningCertificateChain) : this() {
            this.certificateName = x.certificateName
            this.inlineDocument = x.inlineDocument
        }

        @PublishedApi
        internal fun build(): CodeSigningCertificateChain = CodeSigningCertificateChain(this)
    }
}
