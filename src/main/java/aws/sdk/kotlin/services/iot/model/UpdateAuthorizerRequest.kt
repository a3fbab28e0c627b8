/*
 * Holds the six optional fields of an authorizer update request as read-only values, created only
 * through the nested Builder. invoke builds from an empty Builder; copy builds from one seeded
 * with this instance, so only the fields the block sets change. equals and hashCode cover all six
 * fields, so the token key map takes part in both.
 */
package aws.sdk.kotlin.services.iot.model

class UpdateAuthorizerRequest private constructor(builder: Builder) {
    val authorizerFunctionArn: kotlin.String? = builder.authorizerFunctionArn
    val authorizerName: kotlin.String? = builder.authorizerName
    val enableCachingForHttp: kotlin.Boolean? = builder.enableCachingForHttp
    val status: aws.sdk.kotlin.services.iot.model.AuthorizerStatus? = builder.status
    val tokenKeyName: kotlin.String? = builder.tokenKeyName
    /**
     * Assigned by reference from the Builder, so it is the same map object that was set there.
     */
    val tokenSigningPublicKeys: Map<kotlin.String, kotlin.String>? = builder.tokenSigningPublicKeys
    companion object {
        /**
         * Invokes the given [block] on a new [UpdateAuthorizerRequest.Builder] and builds a
         * new immutable [UpdateAuthorizerRequest] from it.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.UpdateAuthorizerRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("UpdateAuthorizerRequest(")
        append("authorizerFunctionArn=$authorizerFunctionArn,")
        append("authorizerName=$authorizerName,")
        append("enableCachingForHttp=$enableCachingForHttp,")
        append("status=$status,")
        append("tokenKeyName=$tokenKeyName,")
        append("tokenSigningPublicKeys=$tokenSigningPublicKeys)")
    }
    
    override fun hashCode(): kotlin.Int {
        var result = authorizerFunctionArn?.hashCode() ?: 0
        result = 31 * result + (authorizerName?.hashCode() ?: 0)
        result = 31 * result + (enableCachingForHttp?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tokenKeyName?.hashCode() ?: 0)
        // Kotlin Map hash codes depend on entries, so two maps with the same key/value pairs hash
        // alike here.
        result = 31 * result + (tokenSigningPublicKeys?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as UpdateAuthorizerRequest
        
        if (authorizerFunctionArn != other.authorizerFunctionArn) return false
        if (authorizerName != other.authorizerName) return false
        if (enableCachingForHttp != other.enableCachingForHttp) return false
        if (status != other.status) return false
        if (tokenKeyName != other.tokenKeyName) return false
        // Map inequality compares entries, not identity, so separately built maps with equal
        // contents still match.
        if (tokenSigningPublicKeys != other.tokenSigningPublicKeys) return false
        
        return true
    }
    
    /**
     * For example, req.copy { status = null } keeps the other five fields and clears only status.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.UpdateAuthorizerRequest = Builder(this).apply(block).build()
    
    class Builder {
        var authorizerFunctionArn: kotlin.String? = null
        var authorizerName: kotlin.String? = null
        var enableCachingForHttp: kotlin.Boolean? = null
        var status: aws.sdk.kotlin.services.iot.model.AuthorizerStatus? = null
        var tokenKeyName: kotlin.String? = null
        var tokenSigningPublicKeys: Map<kotlin.String, kotlin.String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: UpdateAuthorizerRequest): this() {
            this.authorizerFunctionArn = x.authorizerFunctionArn
            this.authorizerName = x.authorizerName
            this.enableCachingForHttp = x.enableCachingForHttp
            this.status = x.status
            this.tokenKeyName = x.tokenKeyName
            this.tokenSigningPublicKeys = x.tokenSigningPublicKeys
        }
        // Internal, so callers outside the module build only through invoke or copy.
        @PublishedApi
        internal fun build(): UpdateAuthorizerRequest = UpdateAuthorizerRequest(this)
    }
}
