package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters for which data from the source account the link shares with the monitoring account.
 */
public class LinkConfiguration private constructor(builder: Builder) {
    /**
     * Filters the log groups that are shared.
     */
    public val logGroupConfiguration: LogGroupConfiguration? = builder.logGroupConfiguration
    /**
     * Filters the metric namespaces that are shared.
     */
    public val metricConfiguration: MetricConfiguration? = builder.metricConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LinkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LinkConfiguration(")
        append("logGroupConfiguration=$logGroupConfiguration,")
        append("metricConfiguration=$metricConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = logGroupConfiguration?.hashCode() ?: 0
        result = 31 * result + (metricConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is LinkConfiguration -> false
        logGroupConfiguration != other.logGroupConfiguration -> false
        metricConfiguration != other.metricConfiguration -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LinkConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logGroupConfiguration: LogGroupConfiguration? = null
        public var metricConfiguration: MetricConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LinkConfiguration) : this() {
            this.logGroupConfiguration = x.logGroupConfiguration
            this.metricConfiguration = x.metricConfiguration
        }

        @PublishedApi
        internal fun build(): LinkConfiguration = LinkConfiguration(this)

        // Replaces any logGroupConfiguration already set with one built only from this block.
        public inline fun logGroupConfiguration(block: LogGroupConfiguration.Builder.() -> kotlin.Unit) {
            this.logGroupConfiguration = LogGroupConfiguration.invoke(block)
        }

        // Replaces any metricConfiguration already set with one built only from this block.
        public inline fun metricConfiguration(block: MetricConfiguration.Builder.() -> kotlin.Unit) {
            this.metricConfiguration = MetricConfiguration.invoke(block)
        }

        // Returns the builder as is. Nothing is corrected.
        internal fun correctErrors(): Builder = this
    }
}
