package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * 
 *         <p>Creates or updates the resource policy that grants permissions to source accounts to link to the monitoring account.
 *             You can use the policy to scope those permissions to specific organizations or organizational units.</p>
 */
class PutSinkPolicyRequest private constructor(builder: Builder) {
    /**
     *  The JSON to use as the policy. 
     */
    val policy: kotlin.String? = builder.policy

    /**
     *  The ARN of the sink to attach this policy to. 
     */
    val sinkIdentifier: kotlin.String? = builder.sinkIdentifier
    companion object {
        /**
         * Builds through the DSL block. build() does no validation, so any field the block leaves
         * unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutSinkPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutSinkPolicyRequest(")
        append("policy=$policy,")
        append("sinkIdentifier=$sinkIdentifier")
        append(")")
    }

    /**
     * A null field counts as 0, which keeps the hash consistent with equals. For example, a null
     * policy with sinkIdentifier "a" gives 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = policy?.hashCode() ?: 0
        result = 31 * result + (sinkIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutSinkPolicyRequest

        if (policy != other.policy) return false
        if (sinkIdentifier != other.sinkIdentifier) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block overrides only what it sets.
     * This instance is left unchanged.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutSinkPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         *  The JSON to use as the policy. 
         */
        var policy: kotlin.String? = null

        /**
         *  The ARN of the sink to attach this policy to. 
         */
        var sinkIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutSinkPolicyRequest) : this() {
            this.policy = x.policy
            this.sinkIdentifier = x.sinkIdentifier
        }

        @PublishedApi
        internal fun build(): PutSinkPolicyRequest = PutSinkPolicyRequest(this)

        // Returns the builder as is. This type has no fields to correct.
        internal fun correctErrors(): Builder = this
    }
}
