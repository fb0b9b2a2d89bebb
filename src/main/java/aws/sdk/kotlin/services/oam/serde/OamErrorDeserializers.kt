/*
 * Maps error answers onto exception types: each subclass only passes the shared base a lambda that
 * fills one exception's builder, so header and body reading are written once. To add another
 * modeled error, subclass the base with a lambda for the new type.
 */
package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.InternalServiceFault
import aws.sdk.kotlin.services.oam.model.InvalidParameterException
import aws.sdk.kotlin.services.oam.model.MissingRequiredParameterException
import aws.sdk.kotlin.services.oam.model.OamException
import aws.sdk.kotlin.services.oam.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Reads a modeled error: its amznErrorType from the x-amzn-ErrorType header and its message from
 * the body's "message", where there is a body. [build] makes the exception from those two.
 */
internal abstract class OamErrorDeserializer<T : OamException>(
    private val build: (amznErrorType: kotlin.String?, message: kotlin.String?) -> T,
) : HttpDeserializer.NonStreaming<T> {
    /**
     * An empty or absent payload skips JSON parsing entirely, so the message stays null instead of
     * parsing failing. A body of {"message":"bad id"} with no x-amzn-ErrorType header gives
     * amznErrorType null and message "bad id".
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T =
        build(call.response.headers["x-amzn-ErrorType"], payload?.takeIf { it.isNotEmpty() }?.let { deserializeStringFieldDocument(JsonDeserializer(it), "message") })
}

/**
 * The fault built here is marked as a Server error by its own init block, whatever the header
 * says.
 */
internal class InternalServiceFaultDeserializer : OamErrorDeserializer<InternalServiceFault>({ type, text ->
    InternalServiceFault { amznErrorType = type; message = text }
})

internal class InvalidParameterExceptionDeserializer : OamErrorDeserializer<InvalidParameterException>({ type, text ->
    InvalidParameterException { amznErrorType = type; message = text }
})

/**
 * Marked as a Client error by its init block, like InvalidParameterException.
 */
internal class MissingRequiredParameterExceptionDeserializer : OamErrorDeserializer<MissingRequiredParameterException>({ type, text ->
    MissingRequiredParameterException { amznErrorType = type; message = text }
})

internal class ResourceNotFoundExceptionDeserializer : OamErrorDeserializer<ResourceNotFoundException>({ type, text ->
    ResourceNotFoundException { amznErrorType = type; message = text }
})
