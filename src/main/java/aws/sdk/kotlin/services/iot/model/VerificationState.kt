/*
 * Wraps a raw verification-state string. fromValue has only an else branch, so every input,
 * whatever its text, becomes SdkUnknown carrying that text.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class VerificationState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : VerificationState() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): VerificationState = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
