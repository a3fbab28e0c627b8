/*
 * Immutable request holding four optional strings: a thing ARN, a thing group ARN, a thing group
 * name and a thing name. Callers fill a Builder inside invoke's block, and build passes it to the
 * private constructor, which reads each field once. copy starts from a Builder seeded with the
 * current values, so its block only needs to change what differs. Nothing here checks which of the
 * four are set, so a request with all of them null still builds.
 */
package aws.sdk.kotlin.services.iot.model

public class RemoveThingFromThingGroupRequest private constructor(builder: Builder) {
    public val thingArn: String? = builder.thingArn
    public val thingGroupArn: String? = builder.thingGroupArn
    public val thingGroupName: String? = builder.thingGroupName
    public val thingName: String? = builder.thingName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveThingFromThingGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemoveThingFromThingGroupRequest(")
        append("thingArn=$thingArn,")
        append("thingGroupArn=$thingGroupArn,")
        append("thingGroupName=$thingGroupName,")
        append("thingName=$thingName)")
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, using 0 for null. Int
     * arithmetic wraps on overflow rather than failing.
     */
    override fun hashCode(): kotlin.Int {
        var result = thingArn?.hashCode() ?: 0
        result = 31 * result + (thingGroupArn?.hashCode() ?: 0)
        result = 31 * result + (thingGroupName?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveThingFromThingGroupRequest

        if (thingArn != other.thingArn) return false
        if (thingGroupArn != other.thingGroupArn) return false
        if (thingGroupName != other.thingGroupName) return false
        if (thingName != other.thingName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveThingFromThingGroupRequest = Builder(this).apply(block).build()

    public class Builder {
        public var thingArn: String? = null
        public var thingGroupArn: String? = null
        public var thingGroupName: String? = null
        public var thingName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: RemoveThingFromThingGroupRequest) : this() {
            this.thingArn = x.thingArn
            this.thingGroupArn = x.thingGroupArn
            this.thingGroupName = x.thingGroupName
            this.thingName = x.thingName
        }

        @PublishedApi
        internal fun build(): RemoveThingFromThingGroupRequest = RemoveThingFromThingGroupRequest(this)
    }
}
