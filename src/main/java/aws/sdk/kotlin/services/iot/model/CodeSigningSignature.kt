/*
 * Immutable wrapper around one optional inline document string. It is built through a Builder via
 * invoke, or via copy seeded from an existing instance. Equality and hashing depend only on that
 * string.
 */
package aws.sdk.kotlin.services.iot.model

public class CodeSigningSignature private constructor(builder: Builder) {
    public val inlineDocument: String? = builder.inlineDocument

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CodeSigningSignature = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CodeSigningSignature(")
        append("inlineDocument=$inlineDocument)")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field the hash is just the document's hash, or 0 when the document is
        // null.
        var result = inlineDocument?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodeSigningSignature

        if (inlineDocument != other.inlineDocument) return false

        return true
    }

    /**
     * Passing no block returns a new instance equal to this one, though not the same object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CodeSigningSignature = Builder(this).apply(block).build()

    public class Builder {
        public var inlineDocument: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CodeSigningSignature) : this() {
            this.inlineDocument = x.inlineDocument
        }

        @PublishedApi
        internal fun build(): CodeSigningSignature = CodeSigningSignature(this)
    }
}
