package app.defaults

// Defaults of a payment method metadata: no billing collection configuration, no entries.
object MetadataDefaults {
    val defaultCollection: Any? = null
    val defaultEntries: List<Any?> = emptyList()
}
