/*
 * Builds the HTTP request for a GetLink call from a GetLinkRequest. The request always uses POST
 * to the fixed path "/GetLink". The identifier and the tag flag travel as a JSON body, not in the
 * URL. The serializer class calls the body function and then sets the content type only when a
 * body is present.
 */
package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.GetLinkRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetLinkOperationSerializer : HttpSerializer.NonStreaming<GetLinkRequest> {
    override fun serialize(context: ExecutionContext, input: GetLinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The link identifier is not part of the path. It is sent only in the body.
        builder.url.path.encoded = "/GetLink"

        val payload = serializeGetLinkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type the caller already set. The JSON type is added only
        // for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Serializes the GetLink operation body to JSON
 */
internal fun serializeGetLinkOperationBody(context: ExecutionContext, input: GetLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val INCLUDETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeTags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(INCLUDETAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are left out of the JSON. For example, identifier "x" with a null
        // includeTags yields {"Identifier":"x"}.
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
        input.includeTags?.let { field(INCLUDETAGS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
