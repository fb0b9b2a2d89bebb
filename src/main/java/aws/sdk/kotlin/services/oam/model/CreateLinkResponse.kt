/*
 * Carries the result of creating a link: its ARN, ID, assigned label, label template, filters,
 * resource types as plain strings, the sink ARN and tags. Values flow from a Builder, filled
 * through the companion invoke or through copy, into the private constructor, which reads each of
 * the eight properties once, so the object stays fixed afterwards. The constructor checks none of
 * these values, so any of them may be null. toString, hashCode and equals all go through the eight
 * fields in the same order.
 */
package aws.sdk.kotlin.services.oam.model

class CreateLinkResponse private constructor(builder: Builder) {
    /**
     * The ARN of the link that is newly created
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The ID of the link.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The label that is assigned to this link in monitoring accounts.
     */
    public val label: kotlin.String? = builder.label
    /**
     * The label template that determines how the label is displayed for this link in monitoring accounts.
     */
    public val labelTemplate: kotlin.String? = builder.labelTemplate
    /**
     * The filters specified for this link.
     */
    public val linkConfiguration: aws.sdk.kotlin.services.oam.model.LinkConfiguration? = builder.linkConfiguration
    /**
     * The resource types supported by this link.
     */
    public val resourceTypes: List<kotlin.String>? = builder.resourceTypes
    /**
     * The ARN of the sink that is used for this link.
     */
    public val sinkArn: kotlin.String? = builder.sinkArn
    /**
     * The tags assigned to the link.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Runs the block on a fresh Builder whose eight fields all start as null, then builds the
         * response from it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.oam.model.CreateLinkResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
		append("CreateLinkResponse(")
		append("arn=$arn,")
		append("id=$id,")
		append("label=$label,")
		append("labelTemplate=$labelTemplate,")
		append("linkConfiguration=$linkConfiguration,")
		append("resourceTypes=$resourceTypes,")
		append("sinkArn=$sinkArn,")
		append("tags=$tags")
		append(")")
	}

    override fun hashCode(): kotlin.Int {
        // Each later field multiplies the running value by 31 and adds its own hash, with null as
        // 0. If only id is set, with hash h, the result is h * 31^6, because six fields follow it.
        // Int overflow wraps silently.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (labelTemplate?.hashCode() ?: 0)
        result = 31 * result + (linkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        result = 31 * result + (sinkArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object of another type before the cast below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.oam.model.CreateLinkResponse

        if (arn != other.arn) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (labelTemplate != other.labelTemplate) return false
        if (linkConfiguration != other.linkConfiguration) return false
        // Compares the lists element by element, so two responses with the same resource types in
        // a different order are unequal.
        if (resourceTypes != other.resourceTypes) return false
        if (sinkArn != other.sinkArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder from this response, so only the fields the block sets differ in the returned
     * copy; this response is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.oam.model.CreateLinkResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var label: kotlin.String? = null
        public var labelTemplate: kotlin.String? = null
        public var linkConfiguration: aws.sdk.kotlin.services.oam.model.LinkConfiguration? = null
        public var resourceTypes: List<kotlin.String>? = null
        public var sinkArn: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.oam.model.CreateLinkResponse) : this() {
            this.arn = x.arn
            this.id = x.id
            this.label = x.label
            this.labelTemplate = x.labelTemplate
            this.linkConfiguration = x.linkConfiguration
            this.resourceTypes = x.resourceTypes
            this.sinkArn = x.sinkArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.oam.model.CreateLinkResponse = CreateLinkResponse(this)

        // Builds a new LinkConfiguration from the block and overwrites any value set earlier,
        // without merging.
        public inline fun linkConfiguration(block: aws.sdk.kotlin.services.oam.model.LinkConfiguration.Builder.() -> kotlin.Unit) {
            this.linkConfiguration = aws.sdk.kotlin.services.oam.model.LinkConfiguration.invoke(block)
        }

        // Returns the same Builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
