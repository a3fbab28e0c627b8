package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.StopThingRegistrationTaskResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class StopThingRegistrationTaskOperationDeserializer : HttpDeserialize<StopThingRegistrationTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopThingRegistrationTaskResponse {
        // throwStopThingRegistrationTaskError returns Nothing, so a non-2xx response never reaches
        // the builder.
        if (!response.status.isSuccess()) {
            throwStopThingRegistrationTaskError(context, response)
        }

        // The body is never read here, and the returned response has no fields set.
        var builder = StopThingRegistrationTaskResponse.Builder()
        return builder.build()
    }
}
