package aws.sdk.kotlin.services.iot.model

public class DetectMitigationActionsTaskStatistics private constructor(builder: Builder) {
    public val actionsExecuted: Long? = builder.actionsExecuted
    public val actionsFailed: Long? = builder.actionsFailed
    public val actionsSkipped: Long? = builder.actionsSkipped

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectMitigationActionsTaskStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectMitigationActionsTaskStatistics(")
        append("actionsExecuted=$actionsExecuted,")
        append("actionsFailed=$actionsFailed,")
        append("actionsSkipped=$actionsSkipped)")
    }

    override fun hashCode(): kotlin.Int {
        var result = actionsExecuted?.hashCode() ?: 0
        result = 31 * result + (actionsFailed?.hashCode() ?: 0)
        result = 31 * result + (actionsSkipped?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectMitigationActionsTaskStatistics

        if (actionsExecuted != other.actionsExecuted) return false
        if (actionsFailed != other.actionsFailed) return false
        if (actionsSkipped != other.actionsSkipped) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DetectMitigationActionsTaskStatistics = Builder(this).apply(block).build()

    public class Builder {
        public var actionsExecuted: Long? = null
        public var actionsFailed: Long? = null
        public var actionsSkipped: Long? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DetectMitigationActionsTaskStatistics) : this() {
            this.actionsExecuted = x.actionsExecuted
            this.actionsFailed = x.actionsFailed
            this.actionsSkipped = x.actionsSkipped
        }

        @PublishedApi
        internal fun build(): DetectMitigationActionsTaskStatistics = DetectMitigationActionsTaskStatistics(this)
    }
}
