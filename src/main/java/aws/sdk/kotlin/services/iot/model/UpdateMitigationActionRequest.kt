/*
 * Carries the action name, its parameters and a role ARN for a mitigation action update, all
 * nullable and set only through Builder. copy reuses the current values, so a block that sets
 * roleArn leaves actionName and actionParams as they were.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateMitigationActionRequest private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName
    /**
     * Held by reference: copy and the Builder's copying constructor pass along the same
     * MitigationActionParams object.
     */
    public val actionParams: MitigationActionParams? = builder.actionParams
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateMitigationActionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateMitigationActionRequest(")
        append("actionName=$actionName,")
        append("actionParams=$actionParams,")
        append("roleArn=$roleArn)")
    }

    /**
     * Equals 961*h(actionName) + 31*h(actionParams) + h(roleArn), with 0 for null; actionParams
     * contributes its own hashCode.
     */
    override fun hashCode(): kotlin.Int {
        var result = actionName?.hashCode() ?: 0
        result = 31 * result + (actionParams?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMitigationActionRequest

        if (actionName != other.actionName) return false
        // Relies on MitigationActionParams' own equals for the nested comparison.
        if (actionParams != other.actionParams) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateMitigationActionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var actionName: String? = null
        public var actionParams: MitigationActionParams? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateMitigationActionRequest) : this() {
            this.actionName = x.actionName
            this.actionParams = x.actionParams
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): UpdateMitigationActionRequest = UpdateMitigationActionRequest(this)
    }
}
