/*
 * Turns a ListLinks HTTP response into either a ListLinksResponse or a thrown exception.
 * deserialize checks the status first and hands failures to throwListLinksError. That function
 * reads the body once, attaches those bytes to a copy of the call, classifies the error code, and
 * throws a typed exception carrying error metadata. On success the body is parsed by
 * deserializeListLinksOperationBody, which fills Items and NextToken into the builder. Each Items
 * element is read by deserializeListLinksItemDocument on the same deserializer.
 */
@file:JvmName("ListLinksOperationDeserializerKt")

package aws.sdk.kotlin.services.oam.transform

import aws.sdk.kotlin.services.oam.model.ListLinksItem
import aws.sdk.kotlin.services.oam.model.ListLinksResponse
import aws.sdk.kotlin.services.oam.model.OamException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListLinksOperationDeserializer : HttpDeserialize<ListLinksResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListLinksResponse {
        // throwListLinksError returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwListLinksError(context, call)
        val builder = ListLinksResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the response is built with items and nextToken left unset.
        payload?.let { deserializeListLinksOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListLinksError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The copied call carries the bytes already read, so the specific exception deserializers
    // below receive the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OamException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes are matched exactly, and any other code becomes a generic OamException holding the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InternalServiceFault" -> InternalServiceFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OamException(errorDetails.message)
    }
    // Metadata is attached to every exception from the when, including the generic one.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The payload must be the full JSON body object of a successful response.
 */
internal fun deserializeListLinksOperationBody(builder: ListLinksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // For example, {"Items":[{...}, null], "NextToken":"t"} gives one item and
                // nextToken "t".
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<ListLinksItem>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeListLinksItemDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
