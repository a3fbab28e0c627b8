/*
 * Immutable error record with a nullable code and a nullable message, built through Builder via
 * the companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class ErrorInfo private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorInfo = Builder().apply(block).build()
    }

    /**
     * Produces, for example, ErrorInfo(code=X,message=null) when only code is set to X; fields are
     * separated by a bare comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("ErrorInfo(")
        append("code=$code,")
        append("message=$message)")
    }

    /**
     * Computes 31 * hash(code) + hash(message) with nulls as 0, so an instance with both fields
     * null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorInfo

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Returns a new ErrorInfo; with the default empty block the result equals this one but is a
     * separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorInfo = Builder(this).apply(block).build()

    public class Builder {
        public var code: String? = null
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ErrorInfo) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ErrorInfo = ErrorInfo(this)
    }
}
