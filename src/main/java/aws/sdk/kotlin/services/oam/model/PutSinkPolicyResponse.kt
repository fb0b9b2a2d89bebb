/*
 * Holds the result of putting a sink policy as an immutable value that can only be made through
 * its nested Builder. The companion invoke, or copy, runs a DSL block against a Builder, and build
 * passes that builder to the private constructor, which copies its three nullable strings into
 * read-only properties. Equality, hashing and the string form all use those same three fields.
 */
package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

class PutSinkPolicyResponse private constructor(builder: Builder) {
    /**
     *  The policy that you specified in the request. 
     */
    val policy: kotlin.String? = builder.policy

    /**
     *  The ARN of the sink. 
     */
    val sinkArn: kotlin.String? = builder.sinkArn

    /**
     *  The ID of the sink. 
     */
    val sinkId: kotlin.String? = builder.sinkId
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutSinkPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutSinkPolicyResponse(")
        append("policy=$policy,")
        append("sinkArn=$sinkArn,")
        append("sinkId=$sinkId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, counting a null field as 0,
     * so a response with all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = policy?.hashCode() ?: 0
        result = 31 * result + (sinkArn?.hashCode() ?: 0)
        result = 31 * result + (sinkId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class never counts as equal,
        // even when its fields match.
        if (other == null || this::class != other::class) return false

        other as PutSinkPolicyResponse

        if (policy != other.policy) return false
        if (sinkArn != other.sinkArn) return false
        if (sinkId != other.sinkId) return false

        return true
    }

    /**
     * Seeds a new builder from this instance, so the block only sets the fields that change; the
     * default empty block gives an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutSinkPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         *  The policy that you specified in the request. 
         */
        var policy: kotlin.String? = null

        /**
         *  The ARN of the sink. 
         */
        var sinkArn: kotlin.String? = null

        /**
         *  The ID of the sink. 
         */
        var sinkId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutSinkPolicyResponse) : this() {
            this.policy = x.policy
            this.sinkArn = x.sinkArn
            this.sinkId = x.sinkId
        }

        @PublishedApi
        internal fun build(): PutSinkPolicyResponse = PutSinkPolicyResponse(this)

        // Returns the builder unchanged, without adjusting any field.
        internal fun correctErrors(): Builder = this
    }
}
