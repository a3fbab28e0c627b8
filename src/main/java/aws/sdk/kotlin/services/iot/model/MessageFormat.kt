/*
 * Wraps any raw string as MessageFormat.SdkUnknown, because fromValue has only an else branch;
 * value and toString both give back that string unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class MessageFormat {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MessageFormat() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): MessageFormat = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
