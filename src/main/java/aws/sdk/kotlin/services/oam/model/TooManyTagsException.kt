/*
 * Represents the service error raised when tagging would push a resource past its tag limit; its
 * only state is the message passed to the parent exception. The Builder supplies that message,
 * either through the companion invoke block or through copy, which starts from the current
 * message. Construction marks the error as a client fault, and equality and hashing depend on the
 * message alone.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would cause the number of tags on this resource to exceed the maximum.
 */
public class TooManyTagsException private constructor(builder: Builder) : OamException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TooManyTagsException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TooManyTagsException(")
        append("message=${message}")
        append(")")
    }

    /**
     * A null message hashes to 0, so two exceptions without messages are equal and hash alike.
     */
    override fun hashCode(): kotlin.Int = message?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is TooManyTagsException -> false
        message != other.message -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TooManyTagsException = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TooManyTagsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): TooManyTagsException = TooManyTagsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
