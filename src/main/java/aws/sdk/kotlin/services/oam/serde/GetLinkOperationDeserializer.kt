package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.GetLinkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetLinkOperationDeserializer : HttpDeserializer.NonStreaming<GetLinkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLinkResponse {
        // A non-success status always throws here, because throwGetLinkError returns Nothing. The
        // body parsing below therefore only sees success responses.
        if (!call.response.status.isSuccess()) {
            throwGetLinkError(context, call, payload)
        }

        val builder = GetLinkResponse.Builder()
        // A null payload leaves every response field unset, yet build still runs.
        payload?.let { deserializeGetLinkOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
