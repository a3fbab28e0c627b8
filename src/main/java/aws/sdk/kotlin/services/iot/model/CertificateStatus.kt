/*
 * Wraps a raw certificate-status string: every input to fromValue falls through to else and
 * becomes SdkUnknown, whose toString returns that string unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CertificateStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CertificateStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): CertificateStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
