/*
 * Every string passed to fromValue becomes an SdkUnknown that holds it, because the when has only
 * an else branch; toString returns that string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditTaskStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AuditTaskStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AuditTaskStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
