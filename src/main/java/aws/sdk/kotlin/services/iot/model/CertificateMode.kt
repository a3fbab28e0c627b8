/*
 * Wraps a raw certificate-mode string: fromValue has only an else branch, so every input becomes
 * SdkUnknown holding that exact string, which toString returns unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CertificateMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CertificateMode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): CertificateMode = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
