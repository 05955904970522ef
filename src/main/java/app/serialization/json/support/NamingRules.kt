package app.serialization.json.support

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** The naming strategy the JSON configuration applies to a descriptor's element names. */
object NamingRules {
    /** The configured strategy for a class descriptor; other kinds keep their names (null). */
    @JvmStatic
    fun validate(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
