/*
 * Wraps any raw string as ModelStatus.SdkUnknown, because fromValue has only an else branch, and
 * toString gives back value unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ModelStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ModelStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ModelStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
