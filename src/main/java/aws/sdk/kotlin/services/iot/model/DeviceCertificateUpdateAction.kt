/*
 * Wraps a raw string as a DeviceCertificateUpdateAction. fromValue has no named cases, so every
 * input becomes SdkUnknown holding it unchanged, and toString returns that string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DeviceCertificateUpdateAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceCertificateUpdateAction() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): DeviceCertificateUpdateAction = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
