/*
 * Immutable holder for one optional Long expiry in seconds, built through Builder by invoke or
 * copy; equals, hashCode and toString each read only that field.
 */
package aws.sdk.kotlin.services.iot.model

public class AwsJobPresignedUrlConfig private constructor(builder: Builder) {
    public val expiresInSec: Long? = builder.expiresInSec

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsJobPresignedUrlConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsJobPresignedUrlConfig(")
        append("expiresInSec=$expiresInSec)")
    }

    override fun hashCode(): kotlin.Int {
        // Long.hashCode folds the high 32 bits into the low ones, so a small positive value such
        // as 3600 hashes to 3600; null hashes to 0.
        var result = expiresInSec?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsJobPresignedUrlConfig

        if (expiresInSec != other.expiresInSec) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AwsJobPresignedUrlConfig = Builder(this).apply(block).build()

    public class Builder {
        public var expiresInSec: Long? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AwsJobPresignedUrlConfig) : this() {
            // Seeds the builder for copy, so an empty copy block returns an equal but distinct
            // instance.
            this.expiresInSec = x.expiresInSec
        }

        @PublishedApi
        internal fun build(): AwsJobPresignedUrlConfig = AwsJobPresignedUrlConfig(this)
    }
}
