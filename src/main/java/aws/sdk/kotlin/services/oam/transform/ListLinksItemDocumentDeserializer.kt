/*
 * Reads one JSON link object into a ListLinksItem. It registers descriptors for five keys, walks
 * the object's fields in whatever order they arrive, and assigns each recognized value to a
 * builder. The ResourceTypes array is collected element by element into a string list, and
 * unrecognized keys are skipped. It is called by the ListLinks body reader for each non-null Items
 * element and shares that reader's deserializer.
 */
package aws.sdk.kotlin.services.oam.transform

import aws.sdk.kotlin.services.oam.model.ListLinksItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the object, and this call consumes exactly
 * that object.
 */
internal fun deserializeListLinksItemDocument(deserializer: Deserializer): ListLinksItem {
    val builder = ListLinksItem.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Label"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val SINKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SinkArn"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex returns,
    // which is what the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(SINKARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A key that never appears leaves its builder property unset, and a repeated key
        // overwrites the earlier value.
        while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes =
                    deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SINKARN_DESCRIPTOR.index -> builder.sinkArn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
