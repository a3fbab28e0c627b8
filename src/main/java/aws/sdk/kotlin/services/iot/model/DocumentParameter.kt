/*
 * Immutable pair of a nullable description and a nullable key, built through Builder; the
 * companion invoke starts from an empty Builder and copy starts from an existing instance.
 */
package aws.sdk.kotlin.services.iot.model

public class DocumentParameter private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val key: String? = builder.key

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentParameter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DocumentParameter(")
        append("description=$description,")
        append("key=$key)")
    }

    /**
     * Combines the two hashes as 31 * hash(description) + hash(key), with null as 0; with
     * description null the result is just the key's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity, then the exact runtime class, then each field in turn, returning false at
     * the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentParameter

        if (description != other.description) return false
        if (key != other.key) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DocumentParameter = Builder(this).apply(block).build()

    public class Builder {
        public var description: String? = null
        public var key: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DocumentParameter) : this() {
            this.description = x.description
            this.key = x.key
        }

        @PublishedApi
        internal fun build(): DocumentParameter = DocumentParameter(this)
    }
}
