package signatures

/** Known Java method signatures ("class.name(descriptor)return") with their enhancements. */
class SignatureRegistry {
    val signatures: MutableMap<String, MethodEnhancement> = LinkedHashMap()
}
