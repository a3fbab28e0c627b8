/*
 * Holds one optional authorizer name in an immutable request built through the nested Builder. The
 * companion invoke starts from an empty Builder and copy starts from this instance; both then call
 * build. Equality, hashing and text form are all defined by the name alone.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteAuthorizerRequest private constructor(builder: Builder) {
    public val authorizerName: String? = builder.authorizerName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAuthorizerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAuthorizerRequest(")
        append("authorizerName=$authorizerName)")
    }

    /**
     * The hash is the name's hash, or 0 when the name is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = authorizerName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAuthorizerRequest

        if (authorizerName != other.authorizerName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAuthorizerRequest = Builder(this).apply(block).build()

    public class Builder {
        public var authorizerName: String? = null

        public constructor()

        // @PublishedApi keeps this internal constructor usable from public inline code; ordinary
        // callers reach it through copy.
        @PublishedApi
        internal constructor(x: DeleteAuthorizerRequest) : this() {
            this.authorizerName = x.authorizerName
        }

        @PublishedApi
        internal fun build(): DeleteAuthorizerRequest = DeleteAuthorizerRequest(this)
    }
}
