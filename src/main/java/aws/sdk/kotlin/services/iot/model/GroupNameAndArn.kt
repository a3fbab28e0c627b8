/*
 * Holds an optional group ARN and group name as an immutable value that can only be made through
 * Builder. The companion invoke and copy both fill a Builder with a lambda and then call build,
 * which passes the builder to the private constructor; that constructor reads each field once.
 * Equality, hashing and the text form all use both fields, so two instances with the same pair
 * compare equal.
 */
package aws.sdk.kotlin.services.iot.model

public class GroupNameAndArn private constructor(builder: Builder) {
    public val groupArn: String? = builder.groupArn
    public val groupName: String? = builder.groupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GroupNameAndArn = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GroupNameAndArn(")
        append("groupArn=$groupArn,")
        append("groupName=$groupName)")
    }

    override fun hashCode(): kotlin.Int {
        // With groupArn null and groupName "a", result starts at 0 and becomes 31 * 0 + 97 = 97,
        // because null fields count as 0.
        var result = groupArn?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupNameAndArn

        if (groupArn != other.groupArn) return false
        if (groupName != other.groupName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GroupNameAndArn = Builder(this).apply(block).build()

    public class Builder {
        public var groupArn: String? = null
        public var groupName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GroupNameAndArn) : this() {
            this.groupArn = x.groupArn
            this.groupName = x.groupName
        }

        @PublishedApi
        internal fun build(): GroupNameAndArn = GroupNameAndArn(this)
    }
}
