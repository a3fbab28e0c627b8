/*
 * Wraps a single optional confirmation URL as an immutable value that can only be made through its
 * Builder. The companion invoke starts from a fresh builder, and copy starts from one pre-filled
 * with an existing instance. Equality and hash depend only on that URL, so a null URL hashes to 0
 * and two instances with null URLs are equal.
 */
package aws.sdk.kotlin.services.iot.model

public class HttpUrlDestinationProperties private constructor(builder: Builder) {
    public val confirmationUrl: String? = builder.confirmationUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HttpUrlDestinationProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HttpUrlDestinationProperties(")
        append("confirmationUrl=$confirmationUrl)")
    }

    override fun hashCode(): kotlin.Int {
        var result = confirmationUrl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpUrlDestinationProperties

        if (confirmationUrl != other.confirmationUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): HttpUrlDestinationProperties = Builder(this).apply(block).build()

    public class Builder {
        public var confirmationUrl: String? = null

        public constructor()

        // Seeds a builder with the existing URL, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: HttpUrlDestinationProperties) : this() {
            this.confirmationUrl = x.confirmationUrl
        }

        @PublishedApi
        internal fun build(): HttpUrlDestinationProperties = HttpUrlDestinationProperties(this)
    }
}
