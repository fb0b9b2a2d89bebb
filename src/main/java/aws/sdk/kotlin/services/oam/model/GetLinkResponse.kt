package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Follows the same builder-backed pattern as the request types. Here resourceTypes holds plain
 * strings, not ResourceType values.
 */
public class GetLinkResponse private constructor(builder: Builder) {
    /**
     * The ARN of the link that was retrieved.
     */
    public val arn: String? = builder.arn
    /**
     * The random ID string that Amazon Web Services generated as part of the link ARN.
     */
    public val id: String? = builder.id
    /**
     * The label that is assigned to this link.
     */
    public val label: String? = builder.label
    /**
     * The label template that determines how the label is displayed for this link.
     */
    public val labelTemplate: String? = builder.labelTemplate
    /**
     * A structure that defines which types of data the source account shares with the monitoring account.
     */
    public val linkConfiguration: LinkConfiguration? = builder.linkConfiguration
    /**
     * An array of strings that define which types of data that the source account shares with the monitoring account.
     */
    public val resourceTypes: List<String>? = builder.resourceTypes
    /**
     * The ARN of the sink in the monitoring account that the link is attached to.
     */
    public val sinkArn: String? = builder.sinkArn
    /**
     * The tags assigned to the link.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * Prints every field in declaration order, shows null for unset fields, and includes the full
     * tags map.
     */
    override fun toString(): String = buildString {
        append("GetLinkResponse(")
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

    /**
     * Chains the eight fields with multiplier 31, in the same order equals checks them, and Int
     * overflow simply wraps. With only id = "a" set, the start value 0 becomes 97, and six more
     * multiplications by 31 follow.
     */
    override fun hashCode(): Int {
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

    /**
     * Two responses are equal only when all eight fields match. Maps compare by entries regardless
     * of order, and lists compare by position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLinkResponse

        if (arn != other.arn) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (labelTemplate != other.labelTemplate) return false
        if (linkConfiguration != other.linkConfiguration) return false
        if (resourceTypes != other.resourceTypes) return false
        if (sinkArn != other.sinkArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Keeps references to this response's tags, lists and linkConfiguration. block reassigns those
     * fields instead of editing them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetLinkResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLinkResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the link that was retrieved.
         */
        public var arn: String? = null
        /**
         * The random ID string that Amazon Web Services generated as part of the link ARN.
         */
        public var id: String? = null
        /**
         * The label that is assigned to this link.
         */
        public var label: String? = null
        /**
         * The label template that determines how the label is displayed for this link.
         */
        public var labelTemplate: String? = null
        /**
         * A structure that defines which types of data the source account shares with the monitoring account.
         */
        public var linkConfiguration: LinkConfiguration? = null

        /**
         * Overwrites linkConfiguration with a new instance built from block.
         */
        public fun linkConfiguration(block: LinkConfiguration.Builder.() -> Unit) {
            this.linkConfiguration = LinkConfiguration.invoke(block)
        }
        /**
         * An array of strings that define which types of data that the source account shares with the monitoring account.
         */
        public var resourceTypes: List<String>? = null
        /**
         * The ARN of the sink in the monitoring account that the link is attached to.
         */
        public var sinkArn: String? = null
        /**
         * The tags assigned to the link.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLinkResponse) : this() {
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
        internal fun build(): GetLinkResponse = GetLinkResponse(this)

        /**
         * Returns the same builder with every field as set, nulls included.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
