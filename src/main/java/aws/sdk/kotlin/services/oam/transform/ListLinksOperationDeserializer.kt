package aws.sdk.kotlin.services.oam.transform

import aws.sdk.kotlin.services.oam.model.ListLinksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLinksOperationDeserializer : HttpDeserialize<ListLinksResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListLinksResponse {
        // A non-success status never reaches body parsing. throwListLinksError returns Nothing, so
        // it always throws.
        if (!call.response.status.isSuccess()) throwListLinksError(context, call)
        val builder = ListLinksResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, every response field stays unset instead of failing.
        payload?.let { deserializeListLinksOperationBody(builder, it) }
        return builder.build()
    }
}
