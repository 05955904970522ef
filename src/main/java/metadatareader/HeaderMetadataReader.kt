package metadatareader

/**
 * What is read from a class file's Kotlin metadata annotation: kind, metadata version, the "d1" and "d2"
 * strings (slots 0 and 1 of strings), extra string and extra int.
 */
class HeaderMetadataReader {
    @JvmField
    var headerKind: HeaderKind? = null

    @JvmField
    var metadataVersion: IntArray? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int = 0

    @JvmField
    val strings: Array<Array<String>?> = arrayOfNulls(2)
}
