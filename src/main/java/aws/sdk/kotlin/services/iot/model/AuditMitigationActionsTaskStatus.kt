/*
 * fromValue has no named cases, so every input string comes back wrapped in SdkUnknown, whose
 * toString returns the string itself.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditMitigationActionsTaskStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AuditMitigationActionsTaskStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AuditMitigationActionsTaskStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
