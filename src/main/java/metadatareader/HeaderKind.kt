package metadatareader

/** The kind of a Kotlin class file, as its metadata's "k" value gives it. */
enum class HeaderKind(@JvmField val id: Int) {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    companion object {
        private val byId: Map<Int, HeaderKind> = entries.associateBy { it.id }

        @JvmStatic
        fun idMap(): Map<Int, HeaderKind> = byId
    }
}
