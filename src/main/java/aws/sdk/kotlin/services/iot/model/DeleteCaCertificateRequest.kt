/*
 * Holds one optional certificate identifier as an immutable request value. Callers set it in a
 * Builder block passed to the companion invoke, and copy reruns a block on a Builder seeded from
 * an existing instance, so the original stays unchanged. Equality, hashing and toString all depend
 * only on certificateId.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteCaCertificateRequest private constructor(builder: Builder) {
    public val certificateId: kotlin.String? = builder.certificateId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCaCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCaCertificateRequest(")
        append("certificateId=$certificateId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null certificateId hashes to 0, so two requests with no identifier compare equal and
        // hash alike.
        var result = certificateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCaCertificateRequest

        if (certificateId != other.certificateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCaCertificateRequest = Builder(this).apply(block).build()

    public class Builder {
        public var certificateId: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DeleteCaCertificateRequest) : this() {
            this.certificateId = x.certificateId
        }

        @PublishedApi
        internal fun build(): DeleteCaCertificateRequest = DeleteCaCertificateRequest(this)
    }
}
