/*
 * Describes what a mitigation-actions task targets: an optional map from string keys to lists of
 * strings, an optional audit task ID and optional finding IDs. Each field stays null unless it is
 * set on the Builder that invoke or copy uses.
 */
package aws.sdk.kotlin.services.iot.model

public class AuditMitigationActionsTaskTarget private constructor(builder: Builder) {
    /**
     * Map equality ignores key order, but each list value compares in order, so the same codes
     * listed in a different order under one key make two targets unequal.
     */
    public val auditCheckToReasonCodeFilter: Map<String, List<String>>? = builder.auditCheckToReasonCodeFilter
    public val auditTaskId: String? = builder.auditTaskId
    /**
     * A null list and an empty list are different values for equals and for hashCode, because an
     * empty list hashes to 1 and null counts as 0.
     */
    public val findingIds: List<String>? = builder.findingIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditMitigationActionsTaskTarget = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditMitigationActionsTaskTarget(")
        append("auditCheckToReasonCodeFilter=$auditCheckToReasonCodeFilter,")
        append("auditTaskId=$auditTaskId,")
        append("findingIds=$findingIds)")
    }

    /**
     * The three fields fold in declaration order as 31*(31*h1 + h2) + h3, where each h is 0 for a
     * null field.
     */
    override fun hashCode(): kotlin.Int {
        var result = auditCheckToReasonCodeFilter?.hashCode() ?: 0
        result = 31 * result + (auditTaskId?.hashCode() ?: 0)
        result = 31 * result + (findingIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditMitigationActionsTaskTarget

        if (auditCheckToReasonCodeFilter != other.auditCheckToReasonCodeFilter) return false
        if (auditTaskId != other.auditTaskId) return false
        if (findingIds != other.findingIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditMitigationActionsTaskTarget = Builder(this).apply(block).build()

    public class Builder {
        public var auditCheckToReasonCodeFilter: Map<String, List<String>>? = null
        public var auditTaskId: String? = null
        public var findingIds: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditMitigationActionsTaskTarget) : this() {
            this.auditCheckToReasonCodeFilter = x.auditCheckToReasonCodeFilter
            this.auditTaskId = x.auditTaskId
            this.findingIds = x.findingIds
        }

        @PublishedApi
        internal fun build(): AuditMitigationActionsTaskTarget = AuditMitigationActionsTaskTarget(this)
    }
}
