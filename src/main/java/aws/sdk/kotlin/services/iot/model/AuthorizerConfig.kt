/*
 * Immutable value holding one optional authorizer name, built only through Builder: invoke fills a
 * fresh builder, copy starts from a builder already holding this instance's name, and both
 * equality and hashing rest on that single field.
 */
package aws.sdk.kotlin.services.iot.model

public class AuthorizerConfig private constructor(builder: Builder) {
    public val authorizerName: String? = builder.authorizerName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuthorizerConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuthorizerConfig(")
        append("authorizerName=$authorizerName)")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, which matches equals, where two null names count as equal.
        var result = authorizerName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthorizerConfig

        if (authorizerName != other.authorizerName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuthorizerConfig = Builder(this).apply(block).build()

    public class Builder {
        public var authorizerName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuthorizerConfig) : this() {
            this.authorizerName = x.authorizerName
        }

        // Does no validation, so a builder with no name set yields a config whose name is null.
        @PublishedApi
        internal fun build(): AuthorizerConfig = AuthorizerConfig(this)
    }
}
