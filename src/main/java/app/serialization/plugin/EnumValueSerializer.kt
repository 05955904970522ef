package app.serialization.plugin

/** An enum's serializer: its constants and a descriptor given in place of the built one, if any. */
class EnumValueSerializer(val values: Array<out Enum<*>>, val descriptorOverride: EnumValueDescriptor? = null)
