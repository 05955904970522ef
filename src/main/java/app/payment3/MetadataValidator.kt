package app.payment3

// Tells whether a requirement code is met by the given capabilities.
class MetadataValidator(val capabilities: Collection<*>) {
    fun isValid(code: String): Boolean = capabilities.contains(code)
}
