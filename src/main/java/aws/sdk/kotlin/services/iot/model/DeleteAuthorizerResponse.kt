/*
 * Represents an empty response with no properties and a Builder with nothing to set. Every
 * instance equals every other of this class, and the hash is fixed at 0. Construction still goes
 * through the companion invoke or copy, which apply a block and call build.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteAuthorizerResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAuthorizerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAuthorizerResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAuthorizerResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAuthorizerResponse = Builder(this).apply(block).build()

    public class Builder {
        public constructor()

        // Has no body, since there is nothing to carry over from the given instance.
        @PublishedApi
        internal constructor(x: DeleteAuthorizerResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAuthorizerResponse = DeleteAuthorizerResponse(this)
    }
}
