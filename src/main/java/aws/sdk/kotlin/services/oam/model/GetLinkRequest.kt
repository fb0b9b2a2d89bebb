package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build checks nothing, so either field may still be null here.
 */
public class GetLinkRequest private constructor(builder: Builder) {
    /**
     * The ARN of the link to retrieve information for.
     */
    public val identifier: kotlin.String? = builder.identifier
    /**
     * Specifies whether to include the tags associated with the link in the response.
     */
    public val includeTags: kotlin.Boolean? = builder.includeTags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLinkRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLinkRequest(")
        append("identifier=$identifier,")
        append("includeTags=$includeTags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (includeTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is GetLinkRequest -> false
        identifier != other.identifier -> false
        includeTags != other.includeTags -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLinkRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the link to retrieve information for.
         */
        public var identifier: kotlin.String? = null
        /**
         * Specifies whether to include the tags associated with the link in the response.
         */
        public var includeTags: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLinkRequest) : this() {
            this.identifier = x.identifier
            this.includeTags = x.includeTags
        }

        @PublishedApi
        internal fun build(): GetLinkRequest = GetLinkRequest(this)

        // Returns the builder as is. Nothing is corrected.
        internal fun correctErrors(): Builder = this
    }
}
