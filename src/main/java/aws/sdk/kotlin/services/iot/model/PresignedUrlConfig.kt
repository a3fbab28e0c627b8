/*
 * Holds an optional expiry in seconds and an optional role ARN, which can be set only through the
 * nested Builder. The companion invoke makes a Builder, runs the caller's block on it and calls
 * build, whose private constructor reads each field once. copy follows the same path from a
 * Builder seeded with this instance's values.
 */
package aws.sdk.kotlin.services.iot.model

public class PresignedUrlConfig private constructor(builder: Builder) {
    public val expiresInSec: Long? = builder.expiresInSec
    public val roleArn: String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PresignedUrlConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PresignedUrlConfig(")
        append("expiresInSec=$expiresInSec,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): kotlin.Int {
        var result = expiresInSec?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PresignedUrlConfig

        if (expiresInSec != other.expiresInSec) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PresignedUrlConfig = Builder(this).apply(block).build()

    public class Builder {
        public var expiresInSec: Long? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PresignedUrlConfig) : this() {
            this.expiresInSec = x.expiresInSec
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): PresignedUrlConfig = PresignedUrlConfig(this)
    }
}
