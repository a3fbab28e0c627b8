/*
 * Maps strings to LogLevel, but fromValue has only the else branch, so every input becomes an
 * SdkUnknown that holds and prints the same string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class LogLevel {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LogLevel() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): LogLevel = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
