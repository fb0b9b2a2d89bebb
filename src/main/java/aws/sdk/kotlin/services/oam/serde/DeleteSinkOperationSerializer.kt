/*
 * Turns a DeleteSinkRequest into an HTTP request builder: serialize sets method and path, then
 * takes the JSON body bytes from serializeDeleteSinkOperationBody. That function builds a
 * one-field object descriptor on every call and writes the identifier under the JSON key
 * Identifier.
 */
package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.DeleteSinkRequest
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

public class DeleteSinkOperationSerializer : HttpSerializer.NonStreaming<DeleteSinkRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSinkRequest): HttpRequestBuilder {
        // A fresh builder is made on each call, so serialize keeps no state between requests.
        val builder = HttpRequestBuilder()
        // Every call is a POST to the fixed path /DeleteSink. The identifier travels in the JSON
        // body, not in the path.
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/DeleteSink"

        val payload = serializeDeleteSinkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only for a non-empty body, and setMissing leaves any
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Serializes the DeleteSink operation body to JSON
 */
internal fun serializeDeleteSinkOperationBody(context: ExecutionContext, input: DeleteSinkRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier writes no field at all, so the object has no Identifier key rather
        // than a null value.
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
