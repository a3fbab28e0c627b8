/*
 * Holds an immutable set of three optional settings: queueUrl, roleArn and a nullable useBase64
 * flag. It is built through a Builder lambda and compared, hashed and printed field by field.
 */
package aws.sdk.kotlin.services.iot.model

public class SqsAction private constructor(builder: Builder) {
    public val queueUrl: String? = builder.queueUrl
    public val roleArn: String? = builder.roleArn
    /**
     * Nullable, so an unset flag stays null and is distinct from false in equals and hashCode.
     */
    public val useBase64: Boolean? = builder.useBase64

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SqsAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SqsAction(")
        append("queueUrl=$queueUrl,")
        append("roleArn=$roleArn,")
        // An unset flag prints as useBase64=null, not false.
        append("useBase64=$useBase64)")
    }

    override fun hashCode(): kotlin.Int {
        var result = queueUrl?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        // Boolean hashes follow the Java rule, 1231 for true and 1237 for false, so with only
        // useBase64=true set the result is 31*(31*0+0)+1231 = 1231.
        result = 31 * result + (useBase64?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SqsAction

        if (queueUrl != other.queueUrl) return false
        if (roleArn != other.roleArn) return false
        if (useBase64 != other.useBase64) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SqsAction = Builder(this).apply(block).build()

    public class Builder {
        public var queueUrl: String? = null
        public var roleArn: String? = null
        public var useBase64: Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SqsAction) : this() {
            this.queueUrl = x.queueUrl
            this.roleArn = x.roleArn
            this.useBase64 = x.useBase64
        }

        @PublishedApi
        internal fun build(): SqsAction = SqsAction(this)
    }
}
