/*
 * Represents the service's internal-error answer as an OamException carrying a message and an
 * amznErrorType string. Instances come only from the companion invoke or from copy, both of which
 * fill a Builder and pass it to the private constructor. That constructor hands just the message
 * to OamException, so no cause is set. Equality and hashing look only at amznErrorType and
 * message.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * 
 *         <p>Unexpected error while processing the request. Retry the request.</p>
 */
class InternalServiceFault private constructor(builder: Builder) : OamException(builder.message) {
    val amznErrorType: kotlin.String? = builder.amznErrorType

    /**
     * Each instance is tagged as a server-side error in its metadata at construction, whichever
     * builder values were used.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServiceFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServiceFault(")
        append("amznErrorType=$amznErrorType,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = amznErrorType?.hashCode() ?: 0
        // With amznErrorType null the first step gives 0, so the result is 31 * 0 + h, just the
        // message's hash h.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServiceFault

        if (amznErrorType != other.amznErrorType) return false
        if (message != other.message) return false

        return true
    }

    /**
     * The copy is a new Throwable with its own stack trace; only amznErrorType and message pass
     * through the Builder.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServiceFault = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var amznErrorType: kotlin.String? = null

        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServiceFault) : this() {
            this.amznErrorType = x.amznErrorType
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServiceFault = InternalServiceFault(this)

        internal fun correctErrors(): Builder = this
    }
}
