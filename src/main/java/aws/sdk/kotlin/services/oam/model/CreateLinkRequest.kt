/*
 * Holds the inputs for creating a link: a label template, data filters, resource types, the target
 * sink's name or ARN, and tags. A request is made by filling a Builder, either through the
 * companion invoke or through copy, which seeds the Builder from an existing request. build then
 * hands the Builder to the private constructor, which reads each property once, so the request
 * does not change afterwards. The constructor validates nothing, so an empty block yields a
 * request with every field null. toString, equals and hashCode all go through the five fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.oam.model

class CreateLinkRequest private constructor(builder: Builder) {
    /**
     * The format for the label used for the link.
     */
    public val labelTemplate: kotlin.String? = builder.labelTemplate
    /**
     * Filters for which data is included in the link.
     */
    public val linkConfiguration: aws.sdk.kotlin.services.oam.model.LinkConfiguration? = builder.linkConfiguration
    /**
     * The types of data that the source account will send to the monitoring account.
     */
    public val resourceTypes: List<aws.sdk.kotlin.services.oam.model.ResourceType>? = builder.resourceTypes
    /**
     * Specify either the name or the ARN of the sink in the monitoring account that you want to link to the source account
     */
    public val sinkIdentifier: kotlin.String? = builder.sinkIdentifier
    /**
     * Assigns one or more tags (key-value pairs) to the link.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Lets callers write CreateLinkRequest { sinkIdentifier = ... }: the block runs on a fresh
         * Builder whose fields all start as null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.oam.model.CreateLinkRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
		append("CreateLinkRequest(")
		append("labelTemplate=$labelTemplate,")
		append("linkConfiguration=$linkConfiguration,")
		append("resourceTypes=$resourceTypes,")
		append("sinkIdentifier=$sinkIdentifier,")
		append("tags=$tags")
		append(")")
	}

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0. If only
        // labelTemplate is set, with hash h, the result is h * 31^4, and Int overflow wraps
        // silently.
        var result = labelTemplate?.hashCode() ?: 0
        result = 31 * result + (linkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        result = 31 * result + (sinkIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object that is not a CreateLinkRequest before the
        // cast below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.oam.model.CreateLinkRequest

        if (labelTemplate != other.labelTemplate) return false
        if (linkConfiguration != other.linkConfiguration) return false
        if (resourceTypes != other.resourceTypes) return false
        if (sinkIdentifier != other.sinkIdentifier) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The source request stays untouched, because a new request is built from a Builder that was
     * seeded with its values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.oam.model.CreateLinkRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var labelTemplate: kotlin.String? = null
        public var linkConfiguration: aws.sdk.kotlin.services.oam.model.LinkConfiguration? = null
        public var resourceTypes: List<aws.sdk.kotlin.services.oam.model.ResourceType>? = null
        public var sinkIdentifier: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.oam.model.CreateLinkRequest) : this() {
            this.labelTemplate = x.labelTemplate
            this.linkConfiguration = x.linkConfiguration
            this.resourceTypes = x.resourceTypes
            this.sinkIdentifier = x.sinkIdentifier
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.oam.model.CreateLinkRequest = CreateLinkRequest(this)

        // Replaces any linkConfiguration set earlier with one built from the block alone; it does
        // not merge the two.
        public inline fun linkConfiguration(block: aws.sdk.kotlin.services.oam.model.LinkConfiguration.Builder.() -> kotlin.Unit) {
            this.linkConfiguration = aws.sdk.kotlin.services.oam.model.LinkConfiguration.invoke(block)
        }

        // Returns the same Builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
