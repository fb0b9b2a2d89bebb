/*
 * Checks the OAM model types through their public behaviour. Nested builder blocks fill in the
 * link configuration, and copy with a block changes only what the block sets while equality covers
 * every field. ResourceType.fromValue maps wire strings to the shared enum objects, or to
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.oam.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertSame

class ModelTest {
    @Test
    fun buildersCopyAndEquals() {
        val request = CreateLinkRequest {
            sinkIdentifier = "arn:sink/xyz"
            resourceTypes = listOf(ResourceType.AwsLogsLoggroup)
            linkConfiguration {
                logGroupConfiguration { filter = "LogGroupName LIKE 'app%'" }
                metricConfiguration { filter = "Namespace = 'AWS/EC2'" }
            }
        }
        assertEquals("LogGroupName LIKE 'app%'", request.linkConfiguration?.logGroupConfiguration?.filter)
        assertEquals("Namespace = 'AWS/EC2'", request.linkConfiguration?.metricConfiguration?.filter)

        // The backslash makes \$AccountName a literal dollar sign rather than a string template.
        val relabeled = request.copy { labelTemplate = "\$AccountName" }
        assertEquals("\$AccountName", relabeled.labelTemplate)
        assertEquals(request.linkConfiguration, relabeled.linkConfiguration)
        assertEquals(request.sinkIdentifier, relabeled.sinkIdentifier)
        assertNotEquals(request, relabeled)
        // Setting labelTemplate back to null must restore equality, so the original request left
        // it null.
        assertEquals(request, relabeled.copy { labelTemplate = null })

        // After this !!, request.linkConfiguration is smart-cast to non-null, so the next line
        // needs no safe call.
        val filtered = request.linkConfiguration!!.copy { metricConfiguration { filter = "Namespace = 'AWS/S3'" } }
        assertEquals(request.linkConfiguration.logGroupConfiguration, filtered.logGroupConfiguration)
        assertNotEquals(request.linkConfiguration, filtered)
    }

    @Test
    fun resourceTypesFromWireValues() {
        assertSame(ResourceType.AwsCloudwatchMetric, ResourceType.fromValue("AWS::CloudWatch::Metric"))
        for (type in ResourceType.values()) {
            assertSame(type, ResourceType.fromValue(type.value))
        }
        // A string that matches no value must come back as SdkUnknown, holding the string
        // unchanged.
        val unknown = ResourceType.fromValue("AWS::Logs::Loggroup")
        assertEquals(ResourceType.SdkUnknown("AWS::Logs::Loggroup"), unknown)
        assertEquals("AWS::Logs::Loggroup", unknown.value)
    }
}
