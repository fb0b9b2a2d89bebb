// Stand-in for the runtime library that the client code imports (aws.smithy.kotlin.runtime),
// written from its callers in this project; see stubs/ in the README.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { String, Boolean, Struct, List, Map }

/**
 * Something a format needs to know of a field, such as its name on the wire.
 */
public interface FieldTrait

/**
 * One field of a structure. Its [index] is its place in the [SdkObjectDescriptor] that holds it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, public val trait: FieldTrait) {
    public var index: Int = 0
        internal set
}

/**
 * The fields of a structure, numbered in the order they are added.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/**
 * Writes values in one format, and gives what it wrote as bytes.
 */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    public fun toByteArray(): ByteArray
}

/**
 * Writes the fields of one structure.
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)

    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    public fun endStruct()
}

/**
 * Writes one structure whose fields [block] writes.
 */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}

/**
 * Reads values in one format. Each call opens the next value as a structure, list or map.
 */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String

    /**
     * Consumes a null value.
     */
    public fun deserializeNull(): Nothing?
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the field whose value comes next, [UNKNOWN_FIELD] for a field that the
     * descriptor does not hold, or null at the end of the structure.
     */
    public fun findNextFieldIndex(): Int?

    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -1
    }
}

public interface ElementIterator : PrimitiveDeserializer {
    /**
     * True while an element is left; false at the end of the list, which it consumes.
     */
    public fun hasNextElement(): Boolean

    /**
     * False when the next value is null.
     */
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : PrimitiveDeserializer {
    /**
     * True while an entry is left; false at the end of the map, which it consumes.
     */
    public fun hasNextEntry(): Boolean

    public fun key(): String

    /**
     * False when the next value is null.
     */
    public fun nextHasValue(): Boolean
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
