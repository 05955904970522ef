package app.serialization.plugin

/** The descriptor of an enum built from its constants: its name and its element names in order. */
class EnumValueDescriptor(val serialName: String, val elementsCount: Int) {
    val elementNames = ArrayList<String>(elementsCount)
    val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        elementNames.add(name)
        optional.add(isOptional)
    }

    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}
