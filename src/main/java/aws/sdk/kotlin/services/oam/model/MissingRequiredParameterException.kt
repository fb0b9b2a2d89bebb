/*
 * Represents the service's report that a required parameter was absent, as an OamException with a
 * message and an amznErrorType string. Objects are built only through the Builder, via the
 * companion invoke or copy. The private constructor forwards just the message to OamException, and
 * init then records a client error type in the metadata. toString lists both strings, and equals
 * and hashCode use them alone.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * 
 *         <p>A required parameter is missing from the request.</p>
 */
class MissingRequiredParameterException private constructor(builder: Builder) : OamException(builder.message) {
    val amznErrorType: kotlin.String? = builder.amznErrorType

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): MissingRequiredParameterException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MissingRequiredParameterException(")
        append("amznErrorType=$amznErrorType,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = amznErrorType?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        // Example: an amznErrorType with hash 2 and a message with hash 5 give 31 * 2 + 5 = 67; a
        // null in either place counts as 0.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MissingRequiredParameterException

        if (amznErrorType != other.amznErrorType) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Leaving the block empty gives an equal but distinct exception, since equals ignores stack
     * trace and metadata.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MissingRequiredParameterException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var amznErrorType: kotlin.String? = null

        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MissingRequiredParameterException) : this() {
            this.amznErrorType = x.amznErrorType
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): MissingRequiredParameterException = MissingRequiredParameterException(this)

        internal fun correctErrors(): Builder = this
    }
}
