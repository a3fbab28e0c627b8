/*
 * Models an empty response with no properties and a stateless nested Builder. Instances made
 * through the companion invoke or copy all compare equal and hash to 0.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteJobTemplateResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteJobTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteJobTemplateResponse(")
        // Closes the parentheses at once, giving DeleteJobTemplateResponse() as the text.
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobTemplateResponse


        return true
    }

    /**
     * A block passed here has nothing to change, so the result always equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteJobTemplateResponse = Builder(this).apply(block).build()

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteJobTemplateResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteJobTemplateResponse = DeleteJobTemplateResponse(this)
    }
}
