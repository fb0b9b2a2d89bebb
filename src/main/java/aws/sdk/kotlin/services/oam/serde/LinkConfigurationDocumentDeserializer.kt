package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.LinkConfiguration
import aws.sdk.kotlin.services.oam.model.LogGroupConfiguration
import aws.sdk.kotlin.services.oam.model.MetricConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one LinkConfiguration object from the deserializer that holds it. Keys missing from the
 * payload leave the matching field unset, and unknown keys are skipped.
 */
internal fun deserializeLinkConfigurationDocument(deserializer: Deserializer): LinkConfiguration {
    val builder = LinkConfiguration.Builder()
    val LOGGROUPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogGroupConfiguration"))
    val METRICCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPCONFIGURATION_DESCRIPTOR)
        field(METRICCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGGROUPCONFIGURATION_DESCRIPTOR.index ->
                    builder.logGroupConfiguration = LogGroupConfiguration { filter = deserializeFilterDocument(deserializer) }
                METRICCONFIGURATION_DESCRIPTOR.index ->
                    builder.metricConfiguration = MetricConfiguration { filter = deserializeFilterDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * Reads {"Filter": "…"}, the shape that LogGroupConfiguration and MetricConfiguration share, and
 * gives the filter.
 */
private fun deserializeFilterDocument(deserializer: Deserializer): kotlin.String? {
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Filter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
    }

    var filter: kotlin.String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILTER_DESCRIPTOR.index -> filter = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return filter
}
