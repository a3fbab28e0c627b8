/*
 * Immutable holder for one optional in-progress timeout in minutes, made by Builder through invoke
 * or copy; equality, hashing and the printed form all depend on that single Long.
 */
package aws.sdk.kotlin.services.iot.model

public class AwsJobTimeoutConfig private constructor(builder: Builder) {
    public val inProgressTimeoutInMinutes: Long? = builder.inProgressTimeoutInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsJobTimeoutConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsJobTimeoutConfig(")
        append("inProgressTimeoutInMinutes=$inProgressTimeoutInMinutes)")
    }

    override fun hashCode(): kotlin.Int {
        // Null hashes to 0, and small non-negative Long values such as 30 hash to themselves
        // because their high 32 bits are zero.
        var result = inProgressTimeoutInMinutes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsJobTimeoutConfig

        if (inProgressTimeoutInMinutes != other.inProgressTimeoutInMinutes) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AwsJobTimeoutConfig = Builder(this).apply(block).build()

    public class Builder {
        public var inProgressTimeoutInMinutes: Long? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AwsJobTimeoutConfig) : this() {
            this.inProgressTimeoutInMinutes = x.inProgressTimeoutInMinutes
        }

        // Accepts a null timeout, so calling invoke with an empty block yields an instance whose
        // only field is null.
        @PublishedApi
        internal fun build(): AwsJobTimeoutConfig = AwsJobTimeoutConfig(this)
    }
}
