/*
 * Holds the three nullable strings of a Kinesis action, built through Builder, whose vars start at
 * null and are read once by the private constructor. invoke starts from an empty Builder and copy
 * starts from one filled by the internal constructor; in both cases the block runs before build.
 */
package aws.sdk.kotlin.services.iot.model

public class KinesisAction private constructor(builder: Builder) {
    public val partitionKey: String? = builder.partitionKey
    public val roleArn: String? = builder.roleArn
    public val streamName: String? = builder.streamName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KinesisAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KinesisAction(")
        append("partitionKey=$partitionKey,")
        append("roleArn=$roleArn,")
        append("streamName=$streamName)")
    }

    override fun hashCode(): kotlin.Int {
        // With all three fields null the result is 0; with only streamName set it equals that
        // string's hash, because the earlier zeros stay zero under multiplication by 31.
        var result = partitionKey?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (streamName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisAction

        if (partitionKey != other.partitionKey) return false
        if (roleArn != other.roleArn) return false
        if (streamName != other.streamName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): KinesisAction = Builder(this).apply(block).build()

    public class Builder {
        public var partitionKey: String? = null
        public var roleArn: String? = null
        public var streamName: String? = null

        public constructor()

        // Copies each field reference from x; copy uses this so the block passed to it edits a
        // prefilled Builder.
        @PublishedApi
        internal constructor(x: KinesisAction) : this() {
            this.partitionKey = x.partitionKey
            this.roleArn = x.roleArn
            this.streamName = x.streamName
        }

        @PublishedApi
        internal fun build(): KinesisAction = KinesisAction(this)
    }
}
