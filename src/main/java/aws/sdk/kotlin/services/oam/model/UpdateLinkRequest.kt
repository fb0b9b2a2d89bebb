package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build checks nothing, so any field may still be null here.
 */
public class UpdateLinkRequest private constructor(builder: Builder) {
    /**
     * The ARN of the link to update.
     */
    public val identifier: String? = builder.identifier
    /**
     * Specifies whether to include tags when the resource is synced to the monitoring account.
     */
    public val includeTags: Boolean? = builder.includeTags
    /**
     * A structure that contains the configuration information about which data from the source account to include for
     * the monitoring account to access.
     */
    public val linkConfiguration: LinkConfiguration? = builder.linkConfiguration
    /**
     * An array of strings that define which types of data that the monitoring account can access. For example,
     * `AWS::CloudWatch::Metric` specifies that you want the monitoring account to have access to metrics from the
     * source account.
     */
    public val resourceTypes: List<ResourceType>? = builder.resourceTypes

    override fun toString(): String = buildString {
        append("UpdateLinkRequest(")
        append("identifier=$identifier,")
        append("includeTags=$includeTags,")
        append("linkConfiguration=$linkConfiguration,")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    /**
     * Field order changes the result. With only includeTags = true set, the sum is 31 * 0 + 1231 =
     * 1231, which then becomes 38161 and finally 1182991 after two more multiplications by 31.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (includeTags?.hashCode() ?: 0)
        result = 31 * result + (linkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        return result
    }

    /**
     * The this::class check rejects any other class. resourceTypes compares element by element, in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLinkRequest

        if (identifier != other.identifier) return false
        if (includeTags != other.includeTags) return false
        if (linkConfiguration != other.linkConfiguration) return false
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    /**
     * The builder copy shares the linkConfiguration and resourceTypes references with this
     * request. Assignments in block replace those references instead of editing them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLinkRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateLinkRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the link to update.
         */
        public var identifier: String? = null
        /**
         * Specifies whether to include tags when the resource is synced to the monitoring account.
         */
        public var includeTags: Boolean? = null
        /**
         * A structure that contains the configuration information about which data from the source account to include for
         * the monitoring account to access.
         */
        public var linkConfiguration: LinkConfiguration? = null

        /**
         * Replaces any existing linkConfiguration with a new one built from block. Earlier
         * settings are not merged in.
         */
        public fun linkConfiguration(block: LinkConfiguration.Builder.() -> Unit) {
            this.linkConfiguration = LinkConfiguration.invoke(block)
        }
        /**
         * An array of strings that define which types of data that the monitoring account can access. For example,
         * `AWS::CloudWatch::Metric` specifies that you want the monitoring account to have access to metrics from the
         * source account.
         */
        public var resourceTypes: List<ResourceType>? = null

        /**
         * PublishedApi lets the public inline copy call these internal constructors and build.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLinkRequest) : this() {
            this.identifier = x.identifier
            this.includeTags = x.includeTags
            this.linkConfiguration = x.linkConfiguration
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): UpdateLinkRequest = UpdateLinkRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
