/*
 * Holds a policy version's creation time, default flag and version id as an immutable value built
 * through a Builder; equality, hashing and toString cover all three fields, and the flag is the
 * only one that is never null.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class PolicyVersion private constructor(builder: Builder) {
    public val createDate: Instant? = builder.createDate
    /**
     * Non-null, unlike the other fields: a Builder that never sets it yields false, so an unset
     * flag cannot be told apart from an explicit false.
     */
    public val defaultVersion: Boolean = builder.defaultVersion
    public val versionId: String? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyVersion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PolicyVersion(")
        append("createDate=$createDate,")
        append("defaultVersion=$defaultVersion,")
        append("versionId=$versionId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = createDate?.hashCode() ?: 0
        // Called without a null check because the Boolean is non-null.
        result = 31 * result + defaultVersion.hashCode()
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PolicyVersion

        if (createDate != other.createDate) return false
        // Versions that differ only in the default flag are unequal.
        if (defaultVersion != other.defaultVersion) return false
        if (versionId != other.versionId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PolicyVersion = Builder(this).apply(block).build()

    public class Builder {
        public var createDate: Instant? = null
        // Defaults to false rather than null, so invoke with an empty block builds a version with
        // defaultVersion false.
        public var defaultVersion: Boolean = false
        public var versionId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PolicyVersion) : this() {
            this.createDate = x.createDate
            this.defaultVersion = x.defaultVersion
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): PolicyVersion = PolicyVersion(this)
    }
}
