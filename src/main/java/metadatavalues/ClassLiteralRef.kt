package metadatavalues

import metadatanames.MetadataClassId

/** A class literal given as an annotation argument, with its array depth. */
data class ClassLiteralRef(@JvmField val classId: MetadataClassId, @JvmField val arrayDepth: Int)
