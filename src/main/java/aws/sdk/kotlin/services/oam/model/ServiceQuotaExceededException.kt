/*
 * Represents the service error raised when a request would exceed a quota, carrying an optional
 * error type string alongside the message. Instances are built only through the Builder, either
 * via the companion invoke block or via copy, which seeds a Builder from an existing exception
 * before applying changes. Equality and hashing use amznErrorType and message alone, and
 * construction marks the error as a client-side fault.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would cause a service quota to be exceeded.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : OamException(builder.message) {
    public val amznErrorType: kotlin.String? = builder.amznErrorType

    init {
        // Runs on every construction, so code that inspects the error metadata sees a client error
        // rather than a server one.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("amznErrorType=$amznErrorType,")
        append("message=${message}")
        append(")")
    }

    /**
     * Combines the same two fields that equals compares, with null counting as 0, so equal
     * exceptions hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = amznErrorType?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is ServiceQuotaExceededException -> false
        amznErrorType != other.amznErrorType -> false
        message != other.message -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var amznErrorType: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.amznErrorType = x.amznErrorType
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
