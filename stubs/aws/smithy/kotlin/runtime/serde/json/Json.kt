// Stand-in for the runtime library that the client code imports (aws.smithy.kotlin.runtime),
// written from its callers in this project; see stubs/ in the README. The JSON itself is read and
// written by Gson's streaming JsonReader and JsonWriter.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

/**
 * The name of a field as a key of its JSON object.
 */
public data class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = (trait as JsonSerialName).name

public class JsonSerializer : Serializer, StructSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        writer.beginObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        writer.name(descriptor.serialName).value(value)
    }

    override fun endStruct() {
        writer.endObject()
    }

    override fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().toByteArray(Charsets.UTF_8)
    }
}

/**
 * Reads one JSON document. Every iterator it hands out reads on from the same place, so a nested
 * structure, list or map is read by calling this deserializer again from inside the outer block.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader(Charsets.UTF_8))

    private open inner class Values {
        fun deserializeString(): String = reader.nextString()

        fun deserializeNull(): Nothing? {
            reader.nextNull()
            return null
        }

        fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        reader.beginObject()
        return object : Values(), FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) {
                    reader.endObject()
                    return null
                }
                val name = reader.nextName()
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
            }

            override fun skipValue() = reader.skipValue()
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        reader.beginArray()
        return object : Values(), ElementIterator {
            override fun hasNextElement(): Boolean {
                if (reader.hasNext()) return true
                reader.endArray()
                return false
            }
        }
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator {
        reader.beginObject()
        return object : Values(), EntryIterator {
            override fun hasNextEntry(): Boolean {
                if (reader.hasNext()) return true
                reader.endObject()
                return false
            }

            override fun key(): String = reader.nextName()
        }
    }
}
