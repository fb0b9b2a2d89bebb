package aws.sdk.kotlin.services.oam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters which log groups the source account shares with the monitoring account.
 */
public class LogGroupConfiguration private constructor(builder: Builder) {
    /**
     * The filter expression that selects the log groups to share.
     */
    public val filter: kotlin.String? = builder.filter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogGroupConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogGroupConfiguration(")
        append("filter=$filter")
        append(")")
    }

    override fun hashCode(): kotlin.Int = filter?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
        this === other -> true
        other !is LogGroupConfiguration -> false
        filter != other.filter -> false
        else -> true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogGroupConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The filter expression that selects the log groups to share.
         */
        public var filter: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogGroupConfiguration) : this() {
            this.filter = x.filter
        }

        @PublishedApi
        internal fun build(): LogGroupConfiguration = LogGroupConfiguration(this)

        // Returns the builder as is. Nothing is corrected.
        internal fun correctErrors(): Builder = this
    }
}
