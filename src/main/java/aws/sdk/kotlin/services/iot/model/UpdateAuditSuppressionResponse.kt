/*
 * Response model with no fields, built like the request models through a Builder whose seeding
 * constructor sets nothing. Because it holds no state, any two instances compare equal and share
 * the class's hash code. toString prints only the class name with empty parentheses.
 */
package aws.sdk.kotlin.services.iot.model

class UpdateAuditSuppressionResponse private constructor(builder: Builder) {

    companion object {
        /**
         * Invokes the given [block] on a new [UpdateAuditSuppressionResponse.Builder] and builds a
         * new immutable [UpdateAuditSuppressionResponse] from it.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.UpdateAuditSuppressionResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("UpdateAuditSuppressionResponse(")
        append(")")
    }
    
    override fun hashCode(): kotlin.Int {
        // With no fields, the class hash keeps hashCode consistent with equals, which is true for
        // any two instances.
        return this::class.hashCode()
    }
    
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as UpdateAuditSuppressionResponse
        
        
        
        return true
    }
    
    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: UpdateAuditSuppressionResponse): this() {
        }
        @PublishedApi
        internal fun build(): UpdateAuditSuppressionResponse = UpdateAuditSuppressionResponse(this)
    }
}
