@file:JvmName("AssetPropertyVariantKt")

package aws.sdk.kotlin.services.iot.model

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
