/*
 * Records an audit suppression: a check name, a description, an expiration Instant, a resource
 * identifier and an indefinite flag, all optional. Instances are built through a Builder by invoke
 * or copy, and equals and hashCode cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class AuditSuppression private constructor(builder: Builder) {
    public val checkName: String? = builder.checkName
    public val description: String? = builder.description
    /**
     * expirationDate and suppressIndefinitely may both be set at once; nothing here makes them
     * exclusive or requires either one.
     */
    public val expirationDate: Instant? = builder.expirationDate
    public val resourceIdentifier: ResourceIdentifier? = builder.resourceIdentifier
    /**
     * The flag is nullable, so unset and false are different values.
     */
    public val suppressIndefinitely: Boolean? = builder.suppressIndefinitely

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditSuppression = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditSuppression(")
        append("checkName=$checkName,")
        append("description=$description,")
        append("expirationDate=$expirationDate,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("suppressIndefinitely=$suppressIndefinitely)")
    }

    /**
     * After the first field, each field folds in as 31*result + h; with only suppressIndefinitely
     * set, the result is just that Boolean's hash, because the earlier null fields leave 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = checkName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (suppressIndefinitely?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditSuppression

        if (checkName != other.checkName) return false
        if (description != other.description) return false
        if (expirationDate != other.expirationDate) return false
        // This comparison uses ResourceIdentifier's own equals, so it goes only as deep as that
        // type defines.
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (suppressIndefinitely != other.suppressIndefinitely) return false

        return true
    }

    /**
     * For example, copy { expirationDate = null } keeps the other four fields and drops only the
     * expiration.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditSuppression = Builder(this).apply(block).build()

    public class Builder {
        public var checkName: String? = null
        public var description: String? = null
        public var expirationDate: Instant? = null
        public var resourceIdentifier: ResourceIdentifier? = null
        public var suppressIndefinitely: Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditSuppression) : this() {
            this.checkName = x.checkName
            this.description = x.description
            this.expirationDate = x.expirationDate
            this.resourceIdentifier = x.resourceIdentifier
            this.suppressIndefinitely = x.suppressIndefinitely
        }

        @PublishedApi
        internal fun build(): AuditSuppression = AuditSuppression(this)
    }
}
