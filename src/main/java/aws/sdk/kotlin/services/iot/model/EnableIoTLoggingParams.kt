/*
 * Immutable parameter set pairing a LogLevel with a role ARN string, both nullable and built
 * through Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class EnableIoTLoggingParams private constructor(builder: Builder) {
    public val logLevel: LogLevel? = builder.logLevel
    public val roleArnForLogging: String? = builder.roleArnForLogging

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableIoTLoggingParams = Builder().apply(block).build()
    }

    /**
     * Embeds logLevel through its own toString, so the printed form depends on what LogLevel
     * renders; unset fields print as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("EnableIoTLoggingParams(")
        append("logLevel=$logLevel,")
        append("roleArnForLogging=$roleArnForLogging)")
    }

    override fun hashCode(): kotlin.Int {
        var result = logLevel?.hashCode() ?: 0
        result = 31 * result + (roleArnForLogging?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares logLevel with its equals and the ARN by string content; a different runtime class
     * yields false before any field is read.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableIoTLoggingParams

        if (logLevel != other.logLevel) return false
        if (roleArnForLogging != other.roleArnForLogging) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): EnableIoTLoggingParams = Builder(this).apply(block).build()

    public class Builder {
        public var logLevel: LogLevel? = null
        public var roleArnForLogging: String? = null

        public constructor()

        // Used by copy. Both fields start from the source instance, so a block that sets only
        // logLevel keeps the old roleArnForLogging.
        @PublishedApi
        internal constructor(x: EnableIoTLoggingParams) : this() {
            this.logLevel = x.logLevel
            this.roleArnForLogging = x.roleArnForLogging
        }

        @PublishedApi
        internal fun build(): EnableIoTLoggingParams = EnableIoTLoggingParams(this)
    }
}
