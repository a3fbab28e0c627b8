/*
 * Holds one key/value pair of optional strings in an immutable value, built through a Builder
 * lambda and compared, hashed and printed by both fields.
 */
package aws.sdk.kotlin.services.iot.model

public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Tag(")
        append("key=$key,")
        // Prints as Tag(key=env,value=null) when only key is set.
        append("value=$value)")
    }

    override fun hashCode(): kotlin.Int {
        var result = key?.hashCode() ?: 0
        // Order matters: key is multiplied by 31 and value is not, so swapping key and value
        // generally changes the hash, and equals also tells them apart.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Tag = Builder(this).apply(block).build()

    public class Builder {
        public var key: String? = null
        public var value: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
