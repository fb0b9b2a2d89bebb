package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters which metric namespaces the source account shares with the monitoring account.
 */
public class MetricConfiguration private constructor(builder: Builder) {
    /**
     * The filter expression that selects the metric namespaces to share.
     */
    public val filter: kotlin.String? = builder.filter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetricConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricConfiguration(")
        append("filter=$filter")
        append(")")
    }

    override fun hashCode(): kotlin.Int = filter?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is MetricConfiguration -> false
        filter != other.filter -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MetricConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The filter expression that selects the metric namespaces to share.
         */
        public var filter: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetricConfiguration) : this() {
            this.filter = x.filter
        }

        @PublishedApi
        internal fun build(): MetricConfiguration = MetricConfiguration(this)

        // Returns the builder as is. Nothing is corrected.
        internal fun correctErrors(): Builder = this
    }
}
