/*
 * Pairs an audit check name and a resource identifier in an immutable request. Both are optional
 * and set only through the nested Builder. The companion invoke starts a blank Builder, while copy
 * starts one from this instance. Either way, build fixes the values, and equals, hashCode and
 * toString cover both fields.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteAuditSuppressionRequest private constructor(builder: Builder) {
    public val checkName: String? = builder.checkName
    public val resourceIdentifier: ResourceIdentifier? = builder.resourceIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAuditSuppressionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAuditSuppressionRequest(")
        append("checkName=$checkName,")
        append("resourceIdentifier=$resourceIdentifier)")
    }

    /**
     * Nulls hash as 0. With checkName hashing to c and resourceIdentifier null, the result is 31c
     * + 0 = 31c.
     */
    override fun hashCode(): kotlin.Int {
        var result = checkName?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAuditSuppressionRequest

        if (checkName != other.checkName) return false
        if (resourceIdentifier != other.resourceIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAuditSuppressionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var checkName: String? = null
        public var resourceIdentifier: ResourceIdentifier? = null

        public constructor()

        // Takes both fields from the given request, so copy keeps whichever field its block does
        // not set.
        @PublishedApi
        internal constructor(x: DeleteAuditSuppressionRequest) : this() {
            this.checkName = x.checkName
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteAuditSuppressionRequest = DeleteAuditSuppressionRequest(this)
    }
}
