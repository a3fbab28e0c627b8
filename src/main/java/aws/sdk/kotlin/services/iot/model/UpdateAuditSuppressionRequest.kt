/*
 * Holds the five optional fields of an audit-suppression update request as read-only values, and
 * is built only through the nested Builder. The companion invoke makes an empty Builder, runs the
 * caller's block on it, then builds. copy does the same, but starts from a Builder seeded with
 * this instance's values, so fields the block leaves alone carry over. toString, hashCode and
 * equals all walk the same five fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

/**
 * The private constructor forces every instance through Builder.build, which reads each builder
 * field once here.
 */
class UpdateAuditSuppressionRequest private constructor(builder: Builder) {
    val checkName: kotlin.String? = builder.checkName
    val description: kotlin.String? = builder.description
    val expirationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.expirationDate
    val resourceIdentifier: aws.sdk.kotlin.services.iot.model.ResourceIdentifier? = builder.resourceIdentifier
    val suppressIndefinitely: kotlin.Boolean? = builder.suppressIndefinitely
    companion object {
        /**
         * Invokes the given [block] on a new [UpdateAuditSuppressionRequest.Builder] and builds a
         * new immutable [UpdateAuditSuppressionRequest] from it.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.UpdateAuditSuppressionRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("UpdateAuditSuppressionRequest(")
        append("checkName=$checkName,")
        append("description=$description,")
        append("expirationDate=$expirationDate,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("suppressIndefinitely=$suppressIndefinitely)")
    }
    
    override fun hashCode(): kotlin.Int {
        // Standard 31-multiplier fold in which a null field adds 0, so an instance with every
        // field null hashes to 0.
        var result = checkName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (suppressIndefinitely?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as UpdateAuditSuppressionRequest
        
        if (checkName != other.checkName) return false
        if (description != other.description) return false
        if (expirationDate != other.expirationDate) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (suppressIndefinitely != other.suppressIndefinitely) return false
        
        return true
    }
    
    /**
     * With the default empty block this returns a new instance that is equal to, but not the same
     * object as, this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.UpdateAuditSuppressionRequest = Builder(this).apply(block).build()
    
    class Builder {
        var checkName: kotlin.String? = null
        var description: kotlin.String? = null
        var expirationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        var resourceIdentifier: aws.sdk.kotlin.services.iot.model.ResourceIdentifier? = null
        var suppressIndefinitely: kotlin.Boolean? = null

        constructor()
        @PublishedApi
        internal constructor(x: UpdateAuditSuppressionRequest): this() {
            this.checkName = x.checkName
            this.description = x.description
            this.expirationDate = x.expirationDate
            this.resourceIdentifier = x.resourceIdentifier
            this.suppressIndefinitely = x.suppressIndefinitely
        }
        // Assigns a freshly built ResourceIdentifier, replacing any earlier value rather than
        // editing it.
        inline fun resourceIdentifier(block: aws.sdk.kotlin.services.iot.model.ResourceIdentifier.Builder.() -> kotlin.Unit) {
            this.resourceIdentifier = aws.sdk.kotlin.services.iot.model.ResourceIdentifier(block)
        }
        // Internal, so outside callers reach it only through invoke or copy.
        @PublishedApi
        internal fun build(): UpdateAuditSuppressionRequest = UpdateAuditSuppressionRequest(this)
    }
}
