package aws.sdk.kotlin.services.iot.model

public class DetachSecurityProfileResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachSecurityProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetachSecurityProfileResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetachSecurityProfileResponse


        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DetachSecurityProfileResponse = Builder(this).apply(block).build()

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: DetachSecurityProfileResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DetachSecurityProfileResponse = DetachSecurityProfileResponse(this)
    }
}
