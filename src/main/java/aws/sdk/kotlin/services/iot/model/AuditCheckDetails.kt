/*
 * Records one audit check's outcome: an optional compliance flag and two optional Long counts,
 * built through a Builder by invoke or copy, with equals and hashCode covering all three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class AuditCheckDetails private constructor(builder: Builder) {
    /**
     * The flag is nullable, so an unset flag is different from false in both equals and hashCode.
     */
    public val checkCompliant: Boolean? = builder.checkCompliant
    /**
     * The counts are stored as given; nothing here checks that this one is at most
     * totalResourcesCount or that either count is non-negative.
     */
    public val nonCompliantResourcesCount: Long? = builder.nonCompliantResourcesCount
    public val totalResourcesCount: Long? = builder.totalResourcesCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditCheckDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditCheckDetails(")
        append("checkCompliant=$checkCompliant,")
        append("nonCompliantResourcesCount=$nonCompliantResourcesCount,")
        append("totalResourcesCount=$totalResourcesCount)")
    }

    /**
     * With all three fields null the result is 0; with only totalResourcesCount set to 5 it is
     * 31*(31*0+0)+5 = 5, because a Long in Int range hashes to its own value.
     */
    override fun hashCode(): kotlin.Int {
        var result = checkCompliant?.hashCode() ?: 0
        result = 31 * result + (nonCompliantResourcesCount?.hashCode() ?: 0)
        result = 31 * result + (totalResourcesCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditCheckDetails

        if (checkCompliant != other.checkCompliant) return false
        if (nonCompliantResourcesCount != other.nonCompliantResourcesCount) return false
        if (totalResourcesCount != other.totalResourcesCount) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditCheckDetails = Builder(this).apply(block).build()

    public class Builder {
        public var checkCompliant: Boolean? = null
        public var nonCompliantResourcesCount: Long? = null
        public var totalResourcesCount: Long? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditCheckDetails) : this() {
            this.checkCompliant = x.checkCompliant
            this.nonCompliantResourcesCount = x.nonCompliantResourcesCount
            this.totalResourcesCount = x.totalResourcesCount
        }

        @PublishedApi
        internal fun build(): AuditCheckDetails = AuditCheckDetails(this)
    }
}
