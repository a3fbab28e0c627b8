/*
 * Holds the settings of one analytics action as an immutable value: an optional batch mode flag,
 * channel ARN, channel name and role ARN. Callers set any subset on a Builder inside the lambda
 * passed to the companion invoke or copy. build passes that builder to the private constructor,
 * which reads every field once, and any unset field stays null. equals, hashCode and toString all
 * cover the same four fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class IotAnalyticsAction private constructor(builder: Builder) {
    public val batchMode: Boolean? = builder.batchMode
    public val channelArn: String? = builder.channelArn
    public val channelName: String? = builder.channelName
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotAnalyticsAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IotAnalyticsAction(")
        append("batchMode=$batchMode,")
        append("channelArn=$channelArn,")
        append("channelName=$channelName,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in order, treating null as 0 and a Boolean as its JVM hash. With
        // batchMode true and the other fields null, the result is 1231 * 31^3 = 36672721.
        var result = batchMode?.hashCode() ?: 0
        result = 31 * result + (channelArn?.hashCode() ?: 0)
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IotAnalyticsAction

        if (batchMode != other.batchMode) return false
        if (channelArn != other.channelArn) return false
        if (channelName != other.channelName) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IotAnalyticsAction = Builder(this).apply(block).build()

    /**
     * Mutable staging area for the action; the built action keeps the values held at build time,
     * and later changes to the builder don't reach it.
     */
    public class Builder {
        public var batchMode: Boolean? = null
        public var channelArn: String? = null
        public var channelName: String? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: IotAnalyticsAction) : this() {
            this.batchMode = x.batchMode
            this.channelArn = x.channelArn
            this.channelName = x.channelName
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): IotAnalyticsAction = IotAnalyticsAction(this)
    }
}
