package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable view of a Builder's fields. The private constructor means the companion invoke and
 * copy are the only ways to create one.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource that you're removing tags from.
     */
    public val resourceArn: String? = builder.resourceArn
    /**
     * The list of tag keys to remove from the resource.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    /**
     * Must cover the same fields as equals. A null field contributes 0, so a request with both
     * fields unset hashes to 0.
     */
    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * Starts from this request's current values, so any field that block does not set keeps its
     * value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the resource that you're removing tags from.
         */
        public var resourceArn: String? = null
        /**
         * The list of tag keys to remove from the resource.
         */
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
