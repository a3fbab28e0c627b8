package aws.sdk.kotlin.services.iot.model

/**
 * Holds an immutable mitigation action record, nested params plus id, name and role ARN, built
 * through a Builder; equality and hashing cover all four fields and call MitigationActionParams'
 * own equals and hashCode for the nested one.
 */
public class MitigationAction private constructor(builder: Builder) {
    public val actionParams: MitigationActionParams? = builder.actionParams
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MitigationAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MitigationAction(")
        append("actionParams=$actionParams,")
        append("id=$id,")
        append("name=$name,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the four hashes in declaration order with multiplier 31; with every field null the
        // result is 0.
        var result = actionParams?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MitigationAction

        // Checks the nested params first, using MitigationActionParams.equals, which compares all
        // six of its own fields.
        if (actionParams != other.actionParams) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * The block sees the current four values already set, so assigning only name keeps
     * actionParams, id and roleArn unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MitigationAction = Builder(this).apply(block).build()

    public class Builder {
        public var actionParams: MitigationActionParams? = null
        public var id: String? = null
        public var name: String? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MitigationAction) : this() {
            this.actionParams = x.actionParams
            this.id = x.id
            this.name = x.name
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): MitigationAction = MitigationAction(this)
    }
}
