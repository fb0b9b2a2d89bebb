/*
 * Turns the HTTP response of a GetLink call into either a GetLinkResponse or a thrown exception.
 * On a success status, the JSON body, if there is one, is read field by field into a builder,
 * which is then corrected and built. On any other status, throwGetLinkError reads the restJson1
 * error code and picks an exception type for it. Codes it does not list fall back to OamException,
 * and error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.GetLinkResponse
import aws.sdk.kotlin.services.oam.model.OamException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetLinkOperationDeserializer : HttpDeserializer.NonStreaming<GetLinkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLinkResponse {
        // throwGetLinkError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwGetLinkError(context, call, payload)
        }

        val builder = GetLinkResponse.Builder()
        // A null payload leaves every builder property unset, but correctErrors and build still
        // run on the empty builder.
        payload?.let { deserializeGetLinkOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw: either the parse-failure exception or the exception chosen by error
 * code.
 */
internal fun throwGetLinkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response with these payload bytes, so the per-code deserializers
    // and the metadata step can read the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body cannot be parsed, a generic OamException is thrown. It keeps the parse
    // failure as its cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = OamException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The error code is matched as an exact string. For example, "ResourceNotFoundException" goes
    // to its own deserializer, while an unlisted code yields a plain OamException carrying only
    // the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServiceFault" -> InternalServiceFaultDeserializer().deserialize(context, wrappedCall, payload)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OamException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * Deserializes GetLinkResponse from JSON
 */
internal fun deserializeGetLinkOperationBody(builder: GetLinkResponse.Builder, payload: ByteArray) {
    // The field descriptors are local, so they are rebuilt on every call.
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Label"))
    val LABELTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelTemplate"))
    val LINKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LinkConfiguration"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val SINKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SinkArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // Only fields registered here can be matched by findNextFieldIndex. Any other JSON key falls
    // to the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(LABELTEMPLATE_DESCRIPTOR)
        field(LINKCONFIGURATION_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(SINKARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, which is the end of the object.
        // Fields may arrive in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                LABELTEMPLATE_DESCRIPTOR.index -> builder.labelTemplate = deserializeString()
                // LinkConfiguration is read by a separate function working on the same
                // deserializer, so it must consume exactly that value.
                LINKCONFIGURATION_DESCRIPTOR.index -> builder.linkConfiguration = deserializeLinkConfigurationDocument(deserializer)
                RESOURCETYPES_DESCRIPTOR.index ->
                    builder.resourceTypes =
                        deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                            // Null entries are dropped from the list. For example, ["A", null,
                            // "B"] becomes [A, B].
                            val col0 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                SINKARN_DESCRIPTOR.index -> builder.sinkArn = deserializeString()
                TAGS_DESCRIPTOR.index ->
                    builder.tags =
                        deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                            val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                            while (hasNextEntry()) {
                                // For a repeated key, the later non-null value overwrites the
                                // earlier one. A repeated key with a null value leaves the earlier
                                // value in place, because the null is skipped before the
                                // assignment.
                                val k0 = key()
                                // entries with null values are consumed and dropped
                                val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                map0[k0] = v0
                            }
                            map0
                        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
