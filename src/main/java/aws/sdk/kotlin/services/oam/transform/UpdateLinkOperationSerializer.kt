/*
 * Builds the HTTP request for UpdateLink: a POST to the fixed path /UpdateLink whose body is the
 * JSON produced by serializeUpdateLinkOperationBody.
 */
package aws.sdk.kotlin.services.oam.transform

import aws.sdk.kotlin.services.oam.model.UpdateLinkRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLinkOperationSerializer : HttpSerialize<UpdateLinkRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateLinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/UpdateLink"
        }
        // The request is serialized with the same execution context and wrapped as in-memory byte
        // content.
        val payload = serializeUpdateLinkOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder and only fills in
            // application/json when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
