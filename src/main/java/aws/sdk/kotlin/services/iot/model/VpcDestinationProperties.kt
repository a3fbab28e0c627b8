/*
 * Describes a VPC destination as an immutable value assembled through a Builder: a role ARN, lists
 * of security-group and subnet IDs, and a VPC ID. invoke and copy both run a block on a Builder
 * and call build, which passes the Builder to the private constructor. Equality and hashing
 * compare the two lists by content through List.equals and List.hashCode.
 */
package aws.sdk.kotlin.services.iot.model

public class VpcDestinationProperties private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    /**
     * The list reference is taken from the Builder as is, so if a mutable list is changed after
     * build, the change shows here and alters hashCode.
     */
    public val securityGroups: List<String>? = builder.securityGroups
    public val subnetIds: List<String>? = builder.subnetIds
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcDestinationProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcDestinationProperties(")
        append("roleArn=$roleArn,")
        append("securityGroups=$securityGroups,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = roleArn?.hashCode() ?: 0
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcDestinationProperties

        if (roleArn != other.roleArn) return false
        if (securityGroups != other.securityGroups) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): VpcDestinationProperties = Builder(this).apply(block).build()

    public class Builder {
        public var roleArn: String? = null
        public var securityGroups: List<String>? = null
        public var subnetIds: List<String>? = null
        public var vpcId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: VpcDestinationProperties) : this() {
            this.roleArn = x.roleArn
            this.securityGroups = x.securityGroups
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): VpcDestinationProperties = VpcDestinationProperties(this)
    }
}
