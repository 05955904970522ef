package metadata

/** Reads the elements of one array argument of an annotation, then visitEnd. */
interface MetadataArrayVisitor {
    fun visit(value: Any?)

    fun visitEnd()
}
