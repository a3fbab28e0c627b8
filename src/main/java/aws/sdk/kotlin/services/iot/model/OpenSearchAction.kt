/*
 * Holds an endpoint, an index and a role ARN for an OpenSearch action as an immutable value built
 * through a Builder; invoke starts from all-null fields, copy from an existing instance, and
 * equality, hashing and toString cover the three fields.
 */
package aws.sdk.kotlin.services.iot.model

public class OpenSearchAction private constructor(builder: Builder) {
    /**
     * Nothing here checks the format of the endpoint; any string, or null, is stored as given.
     */
    public val endpoint: String? = builder.endpoint
    public val index: String? = builder.index
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OpenSearchAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OpenSearchAction(")
        append("endpoint=$endpoint,")
        append("index=$index,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the three hashes with multiplier 31; with all three null the result is 0, the same
        // as a default-built instance.
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, and the fields are then compared in declaration
        // order.
        if (other == null || this::class != other::class) return false

        other as OpenSearchAction

        if (endpoint != other.endpoint) return false
        if (index != other.index) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * The block starts from this instance's values, so the copy changes only the fields it
     * assigns.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OpenSearchAction = Builder(this).apply(block).build()

    public class Builder {
        public var endpoint: String? = null
        public var index: String? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: OpenSearchAction) : this() {
            this.endpoint = x.endpoint
            this.index = x.index
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): OpenSearchAction = OpenSearchAction(this)
    }
}
