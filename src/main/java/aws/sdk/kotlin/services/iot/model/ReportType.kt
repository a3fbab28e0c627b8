/*
 * fromValue has only an else branch, so every input string becomes SdkUnknown holding it
 * unchanged, and toString gives that string back.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ReportType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ReportType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ReportType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
