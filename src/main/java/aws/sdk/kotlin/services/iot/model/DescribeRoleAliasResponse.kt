package aws.sdk.kotlin.services.iot.model

public class DescribeRoleAliasResponse private constructor(builder: Builder) {
    public val roleAliasDescription: RoleAliasDescription? = builder.roleAliasDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRoleAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeRoleAliasResponse(")
        append("roleAliasDescription=$roleAliasDescription)")
    }

    override fun hashCode(): kotlin.Int {
        var result = roleAliasDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRoleAliasResponse

        if (roleAliasDescription != other.roleAliasDescription) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRoleAliasResponse = Builder(this).apply(block).build()

    public class Builder {
        public var roleAliasDescription: RoleAliasDescription? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeRoleAliasResponse) : this() {
            this.roleAliasDescription = x.roleAliasDescription
        }

        @PublishedApi
        internal fun build(): DescribeRoleAliasResponse = DescribeRoleAliasResponse(this)
    }
}
