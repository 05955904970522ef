package metadatanames

/** A name in Kotlin metadata (an annotation argument or a class's short name). */
data class MetadataName(private val value: String) {
    fun identifier(): String = value
}
