package metadatanames

/** A class named in Kotlin metadata: its package and its relative name. */
data class MetadataClassId(@JvmField val packageName: String, @JvmField val relativeName: String)
