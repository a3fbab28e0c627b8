/*
 * fromValue has only an else branch, so every input string comes back as SdkUnknown holding it
 * unchanged, and toString returns that string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class Protocol {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Protocol() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): Protocol = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
