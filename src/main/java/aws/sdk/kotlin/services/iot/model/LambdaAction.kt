/*
 * Wraps a single nullable function ARN string in an immutable value built through Builder;
 * equality, hash and text form all depend on that one field alone.
 */
package aws.sdk.kotlin.services.iot.model

public class LambdaAction private constructor(builder: Builder) {
    public val functionArn: String? = builder.functionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LambdaAction(")
        append("functionArn=$functionArn)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the ARN string's hash, or 0 when the ARN is unset, so any two actions
        // without an ARN hash alike and compare equal.
        var result = functionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaAction

        if (functionArn != other.functionArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): LambdaAction = Builder(this).apply(block).build()

    public class Builder {
        public var functionArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: LambdaAction) : this() {
            this.functionArn = x.functionArn
        }

        @PublishedApi
        internal fun build(): LambdaAction = LambdaAction(this)
    }
}
