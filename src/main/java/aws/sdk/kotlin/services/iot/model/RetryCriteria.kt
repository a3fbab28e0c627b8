/*
 * Immutable pair of an optional RetryableFailureType and an optional retry count, made through the
 * nested Builder by invoke or copy. build passes the Builder to the private constructor, which
 * reads both fields once. equals compares failureType with that type's own equals; for SdkUnknown,
 * a data class, that means comparing the wrapped string.
 */
package aws.sdk.kotlin.services.iot.model

public class RetryCriteria private constructor(builder: Builder) {
    public val failureType: RetryableFailureType? = builder.failureType
    /**
     * No range is enforced, so zero, negative and null counts are all kept as given.
     */
    public val numberOfRetries: Int? = builder.numberOfRetries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetryCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RetryCriteria(")
        append("failureType=$failureType,")
        append("numberOfRetries=$numberOfRetries)")
    }

    override fun hashCode(): kotlin.Int {
        var result = failureType?.hashCode() ?: 0
        result = 31 * result + (numberOfRetries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryCriteria

        if (failureType != other.failureType) return false
        if (numberOfRetries != other.numberOfRetries) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RetryCriteria = Builder(this).apply(block).build()

    public class Builder {
        public var failureType: RetryableFailureType? = null
        public var numberOfRetries: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: RetryCriteria) : this() {
            this.failureType = x.failureType
            this.numberOfRetries = x.numberOfRetries
        }

        @PublishedApi
        internal fun build(): RetryCriteria = RetryCriteria(this)
    }
}
