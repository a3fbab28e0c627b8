/*
 * Immutable value holding an optional bucket name, object key and role ARN, built only through the
 * nested Builder. invoke runs a block on a fresh Builder, and copy runs it on a Builder seeded
 * from this instance. Both then call build, which passes the Builder to the private constructor.
 * equals and hashCode cover all three strings, each compared by content.
 */
package aws.sdk.kotlin.services.iot.model

public class S3Action private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    public val key: String? = builder.key
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Action = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Action(")
        append("bucketName=$bucketName,")
        append("key=$key,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Bucket "a" with key and role both null gives 97 * 31 * 31 = 93217, while key "a" alone
        // gives 97 * 31 = 3007.
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Action

        if (bucketName != other.bucketName) return false
        if (key != other.key) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): S3Action = Builder(this).apply(block).build()

    public class Builder {
        public var bucketName: String? = null
        public var key: String? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: S3Action) : this() {
            this.bucketName = x.bucketName
            this.key = x.key
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): S3Action = S3Action(this)
    }
}
