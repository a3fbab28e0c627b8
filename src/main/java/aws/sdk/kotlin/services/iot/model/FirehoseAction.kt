/*
 * Immutable set of a nullable batch-mode flag, delivery stream name and role ARN, built through
 * Builder via the companion invoke or copy. equals, hashCode and toString all read the three
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class FirehoseAction private constructor(builder: Builder) {
    /**
     * A nullable Boolean, so unset (null) differs from false in equals and prints as
     * batchMode=null.
     */
    public val batchMode: Boolean? = builder.batchMode
    public val deliveryStreamName: String? = builder.deliveryStreamName
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FirehoseAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FirehoseAction(")
        append("batchMode=$batchMode,")
        append("deliveryStreamName=$deliveryStreamName,")
        append("roleArn=$roleArn)")
    }

    /**
     * Starts from batchMode's hash, or 0 when null, then folds in the stream name and role ARN as
     * 31 * result + hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = batchMode?.hashCode() ?: 0
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FirehoseAction

        if (batchMode != other.batchMode) return false
        if (deliveryStreamName != other.deliveryStreamName) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FirehoseAction = Builder(this).apply(block).build()

    public class Builder {
        public var batchMode: Boolean? = null
        public var deliveryStreamName: String? = null
        public var roleArn: String? = null

        public constructor()

        // Copies all three fields so copy can override just one, for example setting roleArn while
        // keeping batchMode and the stream name.
        @PublishedApi
        internal constructor(x: FirehoseAction) : this() {
            this.batchMode = x.batchMode
            this.deliveryStreamName = x.deliveryStreamName
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): FirehoseAction = FirehoseAction(this)
    }
}
