/*
 * Maps the service's resource type strings to typed constants and back. fromValue turns a wire
 * string into one of seven singleton objects, or wraps any other string in SdkUnknown so
 * unrecognized types pass through without failing. Each constant's value holds the exact wire
 * string, while toString returns the Kotlin name, so serialization must use value. values() lists
 * only the seven known constants.
 */
package aws.sdk.kotlin.services.oam.model

public sealed class ResourceType {
    /**
     * The exact wire string; fromValue(x.value) returns x for each known constant.
     */
    public abstract val value: kotlin.String

    public object AwsApplicationSignalsService : ResourceType() {
        override val value: kotlin.String = "AWS::ApplicationSignals::Service"

        override fun toString(): String = "AwsApplicationSignalsService"
    }

    public object AwsApplicationSignalsSlo : ResourceType() {
        override val value: kotlin.String = "AWS::ApplicationSignals::ServiceLevelObjective"

        override fun toString(): String = "AwsApplicationSignalsSlo"
    }

    public object AwsApplicationinsightsApplication : ResourceType() {
        override val value: kotlin.String = "AWS::ApplicationInsights::Application"

        override fun toString(): String = "AwsApplicationinsightsApplication"
    }

    public object AwsCloudwatchMetric : ResourceType() {
        override val value: kotlin.String = "AWS::CloudWatch::Metric"

        override fun toString(): String = "AwsCloudwatchMetric"
    }

    public object AwsInternetmonitorMonitor : ResourceType() {
        override val value: kotlin.String = "AWS::InternetMonitor::Monitor"

        override fun toString(): String = "AwsInternetmonitorMonitor"
    }

    public object AwsLogsLoggroup : ResourceType() {
        override val value: kotlin.String = "AWS::Logs::LogGroup"

        override fun toString(): String = "AwsLogsLoggroup"
    }

    public object AwsXrayTrace : ResourceType() {
        override val value: kotlin.String = "AWS::XRay::Trace"

        override fun toString(): String = "AwsXrayTrace"
    }

    /**
     * Carries any string fromValue does not match, so new types round-trip through value
     * unchanged. As a data class, two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AWS::Logs::LogGroup" gives AwsLogsLoggroup, but
         * "aws::logs::loggroup" falls to else and gives SdkUnknown("aws::logs::loggroup").
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "AWS::Logs::LogGroup" -> AwsLogsLoggroup
            "AWS::ApplicationSignals::Service" -> AwsApplicationSignalsService
            "AWS::InternetMonitor::Monitor" -> AwsInternetmonitorMonitor
            "AWS::XRay::Trace" -> AwsXrayTrace
            "AWS::ApplicationSignals::ServiceLevelObjective" -> AwsApplicationSignalsSlo
            "AWS::ApplicationInsights::Application" -> AwsApplicationinsightsApplication
            "AWS::CloudWatch::Metric" -> AwsCloudwatchMetric
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known constants, never SdkUnknown, ordered by name rather than the order
         * used in fromValue. Built on first use: the constants extend this class, so one of them
         * may still be initializing while this companion is.
         */
        private val values: List<ResourceType> by lazy { listOf(
            AwsApplicationinsightsApplication,
            AwsApplicationSignalsService,
            AwsApplicationSignalsSlo,
            AwsCloudwatchMetric,
            AwsInternetmonitorMonitor,
            AwsLogsLoggroup,
            AwsXrayTrace
        ) }

        /**
         * Returns the same cached list instance on every call.
         */
        public fun values(): List<ResourceType> = values
    }
}
