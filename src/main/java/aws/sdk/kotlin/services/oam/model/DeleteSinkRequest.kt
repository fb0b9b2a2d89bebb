/*
 * Holds the single input of a DeleteSink call, an optional identifier, in an immutable object that
 * is only made through its Builder. DeleteSinkRequest { identifier = … } runs the block on a fresh
 * Builder and builds it, while copy seeds a Builder from an existing request first. Equality,
 * hashing and toString all rest on the identifier alone.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build checks nothing, so the identifier may still be null here.
 */
public class DeleteSinkRequest private constructor(builder: Builder) {
    /**
     * The ARN of the sink to delete.
     */
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSinkRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteSinkRequest(")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int = identifier?.hashCode() ?: 0

    /**
     * Two requests whose identifiers are both null are equal, and hashCode gives 0 for each of
     * them.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is DeleteSinkRequest -> false
        identifier != other.identifier -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSinkRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the sink to delete.
         */
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSinkRequest) : this() {
            this.identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): DeleteSinkRequest = DeleteSinkRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
