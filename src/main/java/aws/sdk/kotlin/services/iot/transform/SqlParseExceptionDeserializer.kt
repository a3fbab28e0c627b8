package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SqlParseException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SqlParseExceptionDeserializer : HttpDeserialize<SqlParseException> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SqlParseException {
        val builder = SqlParseException.Builder()

        // If readAll yields null, no parsing happens and the exception is built with message
        // unset.
        response.body.readAll()?.let { deserializeSqlParseExceptionError(builder, it) }

        return builder.build()
    }
}
