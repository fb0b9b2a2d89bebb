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
                    builder.logGroupConfiguration = LogGroupConfiguration { filter = deserializeStringFieldDocument(deserializer, "Filter") }
                METRICCONFIGURATION_DESCRIPTOR.index ->
                    builder.metricConfiguration = MetricConfiguration { filter = deserializeStringFieldDocument(deserializer, "Filter") }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * Reads an object of which only the string field [serialName] is wanted, such as the {"Filter": "…"}
 * of both filter configurations or the "message" of an error body, and gives that field, or null
 * when the object has none. Other keys are skipped.
 */
internal fun deserializeStringFieldDocument(deserializer: Deserializer, serialName: kotlin.String): kotlin.String? {
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName(serialName))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELD_DESCRIPTOR)
    }

    var value: kotlin.String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELD_DESCRIPTOR.index -> value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return value
}
