/*
 * Holds an immutable set of values: database and table names, a role ARN, a list of dimensions and
 * a timestamp object, all nullable. The nested Builder is filled through invoke or copy and handed
 * to the private constructor, which keeps each value as given. equals and hashCode cover all five
 * fields in the same order and rely on TimestreamDimension and TimestreamTimestamp for the nested
 * parts.
 */
package aws.sdk.kotlin.services.iot.model

public class TimestreamAction private constructor(builder: Builder) {
    public val databaseName: String? = builder.databaseName
    public val dimensions: List<TimestreamDimension>? = builder.dimensions
    public val roleArn: String? = builder.roleArn
    public val tableName: String? = builder.tableName
    public val timestamp: TimestreamTimestamp? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimestreamAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestreamAction(")
        append("databaseName=$databaseName,")
        append("dimensions=$dimensions,")
        append("roleArn=$roleArn,")
        append("tableName=$tableName,")
        append("timestamp=$timestamp)")
    }

    override fun hashCode(): kotlin.Int {
        var result = databaseName?.hashCode() ?: 0
        // List hashes depend on element order, so the same dimensions in a different order change
        // both the hash and equality.
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestreamAction

        if (databaseName != other.databaseName) return false
        if (dimensions != other.dimensions) return false
        if (roleArn != other.roleArn) return false
        if (tableName != other.tableName) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * No field is checked when the object is built; missing names or an empty dimension list pass
     * through unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TimestreamAction = Builder(this).apply(block).build()

    public class Builder {
        public var databaseName: String? = null
        public var dimensions: List<TimestreamDimension>? = null
        public var roleArn: String? = null
        public var tableName: String? = null
        public var timestamp: TimestreamTimestamp? = null

        public constructor()

        // Used by copy; the dimensions list reference is shared with the source instance.
        @PublishedApi
        internal constructor(x: TimestreamAction) : this() {
            this.databaseName = x.databaseName
            this.dimensions = x.dimensions
            this.roleArn = x.roleArn
            this.tableName = x.tableName
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): TimestreamAction = TimestreamAction(this)
    }
}
