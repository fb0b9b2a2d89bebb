package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.DeleteSinkRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSinkOperationSerializer : HttpSerializer.NonStreaming<DeleteSinkRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to the fixed path /DeleteSink. The identifier travels in the JSON
        // body, not in the path.
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/DeleteSink"

        val payload = serializeDeleteSinkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only when the caller has not already
        // set one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
