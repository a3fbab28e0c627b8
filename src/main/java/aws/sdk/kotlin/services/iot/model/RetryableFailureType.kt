/*
 * fromValue has only an else branch, so any string is wrapped unchanged in SdkUnknown. Because
 * SdkUnknown is a data class, two wrappers holding the same string are equal.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class RetryableFailureType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RetryableFailureType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): RetryableFailureType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
