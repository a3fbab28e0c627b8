/*
 * Immutable description made of two optional Instant timestamps, an optional credential duration
 * in seconds and four optional strings: owner, alias, alias ARN and role ARN. invoke runs a block
 * on a fresh Builder, while copy first seeds the Builder with this instance's seven values. build
 * hands the Builder to the private constructor, which reads each field once. equals, hashCode and
 * toString each walk all seven fields in declaration order. A new field must be added to all three
 * and to the copying constructor to keep them in step.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class RoleAliasDescription private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    /**
     * No bound is checked, so zero or negative durations pass through unchanged.
     */
    public val credentialDurationSeconds: Int? = builder.credentialDurationSeconds
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val owner: String? = builder.owner
    public val roleAlias: String? = builder.roleAlias
    public val roleAliasArn: String? = builder.roleAliasArn
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RoleAliasDescription = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RoleAliasDescription(")
        append("creationDate=$creationDate,")
        append("credentialDurationSeconds=$credentialDurationSeconds,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("owner=$owner,")
        append("roleAlias=$roleAlias,")
        append("roleAliasArn=$roleAliasArn,")
        append("roleArn=$roleArn)")
    }

    /**
     * Seven fields fold with multiplier 31, so the first field's hash ends up scaled by 31 to the
     * sixth power. Int arithmetic wraps on overflow rather than throwing.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (credentialDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (roleAlias?.hashCode() ?: 0)
        result = 31 * result + (roleAliasArn?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RoleAliasDescription

        if (creationDate != other.creationDate) return false
        if (credentialDurationSeconds != other.credentialDurationSeconds) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (owner != other.owner) return false
        if (roleAlias != other.roleAlias) return false
        if (roleAliasArn != other.roleAliasArn) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RoleAliasDescription = Builder(this).apply(block).build()

    public class Builder {
        public var creationDate: Instant? = null
        public var credentialDurationSeconds: Int? = null
        public var lastModifiedDate: Instant? = null
        public var owner: String? = null
        public var roleAlias: String? = null
        public var roleAliasArn: String? = null
        public var roleArn: String? = null

        public constructor()

        // Copies each field reference across, so Instant values and strings are shared with the
        // source rather than duplicated.
        @PublishedApi
        internal constructor(x: RoleAliasDescription) : this() {
            this.creationDate = x.creationDate
            this.credentialDurationSeconds = x.credentialDurationSeconds
            this.lastModifiedDate = x.lastModifiedDate
            this.owner = x.owner
            this.roleAlias = x.roleAlias
            this.roleAliasArn = x.roleAliasArn
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): RoleAliasDescription = RoleAliasDescription(this)
    }
}
