/*
 * Models an events action as an immutable value with an optional batch mode flag, input name,
 * message id and role ARN. Values are filled into a Builder by the lambda passed to the companion
 * invoke or copy, then reach the private constructor through build. Two instances are equal only
 * if they have the same class and equal values in all four fields, with two nulls counting as
 * equal.
 */
package aws.sdk.kotlin.services.iot.model

public class IotEventsAction private constructor(builder: Builder) {
    public val batchMode: Boolean? = builder.batchMode
    public val inputName: String? = builder.inputName
    public val messageId: String? = builder.messageId
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IotEventsAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IotEventsAction(")
        append("batchMode=$batchMode,")
        append("inputName=$inputName,")
        append("messageId=$messageId,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields contribute 0, and each step multiplies by 31 with Int wrap-around; with only
        // inputName set to "a", the result is 97 * 31^2 = 93217.
        var result = batchMode?.hashCode() ?: 0
        result = 31 * result + (inputName?.hashCode() ?: 0)
        result = 31 * result + (messageId?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IotEventsAction

        if (batchMode != other.batchMode) return false
        if (inputName != other.inputName) return false
        if (messageId != other.messageId) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IotEventsAction = Builder(this).apply(block).build()

    public class Builder {
        public var batchMode: Boolean? = null
        public var inputName: String? = null
        public var messageId: String? = null
        public var roleArn: String? = null

        public constructor()

        // Copy constructor used by copy, so any field the copy block leaves alone keeps this
        // action's value.
        @PublishedApi
        internal constructor(x: IotEventsAction) : this() {
            this.batchMode = x.batchMode
            this.inputName = x.inputName
            this.messageId = x.messageId
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): IotEventsAction = IotEventsAction(this)
    }
}
