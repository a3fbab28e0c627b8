/*
 * Pairs an optional file name and file version in an immutable value built through a Builder;
 * equality and hashing compare both strings, and copy starts from the current pair so the block
 * changes only what it sets.
 */
package aws.sdk.kotlin.services.iot.model

public class OtaUpdateFile private constructor(builder: Builder) {
    public val fileName: String? = builder.fileName
    public val fileVersion: String? = builder.fileVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OtaUpdateFile = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OtaUpdateFile(")
        append("fileName=$fileName,")
        append("fileVersion=$fileVersion)")
    }

    override fun hashCode(): kotlin.Int {
        // With fileName null and a version hash of v, the result is 31*0+v = v.
        var result = fileName?.hashCode() ?: 0
        result = 31 * result + (fileVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OtaUpdateFile

        if (fileName != other.fileName) return false
        // Both strings must match exactly, so two files with the same name but different versions
        // are unequal.
        if (fileVersion != other.fileVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): OtaUpdateFile = Builder(this).apply(block).build()

    public class Builder {
        public var fileName: String? = null
        public var fileVersion: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: OtaUpdateFile) : this() {
            this.fileName = x.fileName
            this.fileVersion = x.fileVersion
        }

        // Passes the Builder to the private constructor, which reads both fields once, so later
        // changes to the Builder leave the built object alone.
        @PublishedApi
        internal fun build(): OtaUpdateFile = OtaUpdateFile(this)
    }
}
