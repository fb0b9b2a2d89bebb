/*
 * Defines the error raised when creating a sink or link conflicts with one that already exists. It
 * is built only through its nested Builder: the companion invoke or copy fills a Builder, and
 * build passes it to the private constructor, which keeps amznErrorType and hands message to the
 * OamException parent. Equality, hashing and toString look only at these two fields.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * This operation attempted to create a sink or link, but the thing that you are trying to create already exists.
 */

class ConflictException private constructor(builder: Builder) : OamException(builder.message) {
    public val amznErrorType: kotlin.String? = builder.amznErrorType
    init {
        // Runs for every instance, so the metadata's ErrorType attribute reports this error as a
        // client fault rather than a server one.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.oam.model.ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
		append("ConflictException(")
		append("amznErrorType=$amznErrorType,")
		append("message=$message")
		append(")")
	}

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so two instances with both fields null both hash to 31 * 0 + 0
        // = 0.
        var result = amznErrorType?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.oam.model.ConflictException

        if (amznErrorType != other.amznErrorType) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Starts from this instance's values, so any field the block leaves alone keeps its value in
     * the new exception.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.oam.model.ConflictException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var amznErrorType: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.oam.model.ConflictException) : this() {
            this.amznErrorType = x.amznErrorType
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.oam.model.ConflictException = ConflictException(this)

        // Returns the same Builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
