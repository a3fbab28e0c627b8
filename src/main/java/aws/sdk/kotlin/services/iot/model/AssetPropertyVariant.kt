package aws.sdk.kotlin.services.iot.model

/**
 * The value of the asset property.
 */
public sealed class AssetPropertyVariant {
    /**
     * Represents a [AssetPropertyVariant.StringValue]
     */
    public data class StringValue(val `value`: kotlin.String) : AssetPropertyVariant()

    /**
     * Represents a [AssetPropertyVariant.IntegerValue]
     */
    public data class IntegerValue(val `value`: kotlin.String) : AssetPropertyVariant()

    /**
     * Represents a [AssetPropertyVariant.DoubleValue]
     */
    public data class DoubleValue(val `value`: kotlin.String) : AssetPropertyVariant()

    /**
     * Represents a [AssetPropertyVariant.BooleanValue]
     */
    public data class BooleanValue(val `value`: kotlin.String) : AssetPropertyVariant()

    /**
     * Carries no value. Every asX call throws on it, and every OrNull call returns null.
     */
    public object SdkUnknown : AssetPropertyVariant()

    /**
     * Throws ClassCastException for any other variant, so use the OrNull form to test. Every
     * variant, including integer, double and boolean, holds its payload as a String.
     */
    public fun asStringValue(): kotlin.String = (this as StringValue).value

    public fun asIntegerValue(): kotlin.String = (this as IntegerValue).value

    public fun asDoubleValue(): kotlin.String = (this as DoubleValue).value

    public fun asBooleanValue(): kotlin.String = (this as BooleanValue).value

    public fun asStringValueOrNull(): kotlin.String? = (this as? StringValue)?.value

    public fun asIntegerValueOrNull(): kotlin.String? = (this as? IntegerValue)?.value

    public fun asDoubleValueOrNull(): kotlin.String? = (this as? DoubleValue)?.value

    public fun asBooleanValueOrNull(): kotlin.String? = (this as? BooleanValue)?.value
}

/**
 * Converter for getting the attached value as a [AssetPropertyVariant.StringValue].
 */
public val AssetPropertyVariant.stringValue: String
    get() = (this as AssetPropertyVariant.StringValue).value

/**
 * Converter for getting the attached value as a [AssetPropertyVariant.IntegerValue].
 */
public val AssetPropertyVariant.integerValue: String
    get() = (this as AssetPropertyVariant.IntegerValue).value

/**
 * Converter for getting the attached value as a [AssetPropertyVariant.DoubleValue].
 */
public val AssetPropertyVariant.doubleValue: String
    get() = (this as AssetPropertyVariant.DoubleValue).value

/**
 * Converter for getting the attached value as a [AssetPropertyVariant.BooleanValue].
 */
public val AssetPropertyVariant.booleanValue: String
    get() = (this as AssetPropertyVariant.BooleanValue).value
