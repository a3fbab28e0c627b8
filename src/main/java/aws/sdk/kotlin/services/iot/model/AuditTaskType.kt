/*
 * Wraps a raw string in a sealed type whose fromValue has no named branches, so every input,
 * including an empty one, becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditTaskType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AuditTaskType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AuditTaskType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
