package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.GetLinkRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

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

    // Only non-null inputs are written, so with both inputs null the body is "{}".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
        // A null includeTags is omitted, while false is written explicitly as false. The service's
        // default for an omitted value therefore applies only when it is null.
        input.includeTags?.let { field(INCLUDETAGS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
