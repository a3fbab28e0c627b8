/*
 * Pairs an optional integer fileId with an optional streamId string in an immutable value built
 * through a Builder lambda and compared field by field.
 */
package aws.sdk.kotlin.services.iot.model

public class Stream private constructor(builder: Builder) {
    public val fileId: Int? = builder.fileId
    public val streamId: String? = builder.streamId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Stream = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Stream(")
        append("fileId=$fileId,")
        append("streamId=$streamId)")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so fileId=3 with streamId null gives 31*3+0 = 93; a null
        // fileId counts as 0, as does fileId=0.
        var result = fileId?.hashCode() ?: 0
        result = 31 * result + (streamId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Stream

        // A null fileId differs from 0 here, even though both contribute 0 to the hash.
        if (fileId != other.fileId) return false
        if (streamId != other.streamId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Stream = Builder(this).apply(block).build()

    public class Builder {
        public var fileId: Int? = null
        public var streamId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Stream) : this() {
            this.fileId = x.fileId
            this.streamId = x.streamId
        }

        @PublishedApi
        internal fun build(): Stream = Stream(this)
    }
}
