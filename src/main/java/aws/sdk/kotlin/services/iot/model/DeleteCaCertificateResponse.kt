/*
 * Represents an empty response: the companion invoke applies a block to a new Builder, which has
 * no properties to set, and build wraps it in the result.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteCaCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCaCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCaCertificateResponse(")
        append(")")
    }

    /**
     * With no fields, equality reduces to a class check, so every instance of this class shares
     * this single class-based hash.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCaCertificateResponse

        return true
    }

    public class Builder {
        public constructor()
        @PublishedApi
        internal constructor(x: DeleteCaCertificateResponse) : this()

        @PublishedApi
        internal fun build(): DeleteCaCertificateResponse = DeleteCaCertificateResponse(this)
    }
}
