package aws.sdk.kotlin.services.iot.model

public class DescribeRoleAliasRequest private constructor(builder: Builder) {
    public val roleAlias: String? = builder.roleAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRoleAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeRoleAliasRequest(")
        append("roleAlias=$roleAlias)")
    }

    override fun hashCode(): kotlin.Int {
        var result = roleAlias?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRoleAliasRequest

        if (roleAlias != other.roleAlias) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRoleAliasRequest = Builder(this).apply(block).build()

    public class Builder {
        public var roleAlias: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeRoleAliasRequest) : this() {
            this.roleAlias = x.roleAlias
        }

        @PublishedApi
        internal fun build(): DescribeRoleAliasRequest = DescribeRoleAliasRequest(this)
    }
}
