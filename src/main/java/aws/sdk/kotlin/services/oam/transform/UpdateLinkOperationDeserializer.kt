/*
 * Turns an UpdateLink HTTP response into either a thrown exception or values on an
 * UpdateLinkResponse builder. The error path buffers the body once and reads the restJson1 error
 * code from the headers and payload. It then picks a matching exception deserializer and attaches
 * error metadata before throwing. The success path walks the JSON object field by field and copies
 * the recognised fields into the builder.
 */
package aws.sdk.kotlin.services.oam.transform

import aws.sdk.kotlin.services.oam.model.OamException
import aws.sdk.kotlin.services.oam.model.UpdateLinkResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateLinkError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read fully once, and the copied call carries this buffered payload so
    // that each exception deserializer below can read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself cannot be parsed, a generic OamException is thrown with the raw
    // response attached as metadata and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OamException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly, and any code not listed here becomes a plain OamException that
    // carries only the parsed message.
    val ex = when(errorDetails.code) {
        "InternalServiceFault" -> InternalServiceFaultDeserializer().deserialize(context, wrappedCall)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OamException(errorDetails.message)
    }
    
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // exposes the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateLinkOperationBody(builder: UpdateLinkResponse.Builder, payload: ByteArray) {
    // The indices returned by findNextFieldIndex are the ones registered for these descriptors
    // when OBJ_DESCRIPTOR is built below.
    val deserializer = JsonDeserializer(payload)
    
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))

    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))

    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Label"))

    val LABELTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelTemplate"))

    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))

    val SINKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SinkArn"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(LABELTEMPLATE_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(SINKARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear in the JSON. A null index means the object
        // has ended, and names not declared above are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a field is repeated in the payload, the later value overwrites the earlier
                // one in the builder.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                ID_DESCRIPTOR.index -> builder.id = deserializeString()

                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()

                LABELTEMPLATE_DESCRIPTOR.index -> builder.labelTemplate = deserializeString()

                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes = buildList {
                    deserializeList(RESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so ["a", null, "b"] yields
                            // the two-item list ["a", "b"].
                            val col0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                        add(col0)
                        }
                    }
                }

                SINKARN_DESCRIPTOR.index -> builder.sinkArn = deserializeString()

                TAGS_DESCRIPTOR.index -> builder.tags = buildMap {
                    deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // An entry whose value is null is consumed and left out, so {"k":
                            // null} produces an empty map rather than a map holding a null value.
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                        this[key0] = value0
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
