package metadata

import metadatanames.MetadataClassId
import metadatanames.MetadataName
import metadatavalues.ClassLiteralRef

/** Reads the arguments of one annotation in a class file, one call per argument, then visitEnd. */
interface MetadataArgumentVisitor {
    fun visitValue(name: MetadataName, value: Any?)

    fun visitClassLiteral(name: MetadataName, value: ClassLiteralRef)

    fun visitEnum(name: MetadataName, enumClassId: MetadataClassId, entryName: MetadataName)

    fun visitNestedAnnotation(classId: MetadataClassId, name: MetadataName): MetadataArgumentVisitor?

    fun visitArray(name: MetadataName): MetadataArrayVisitor?

    fun visitEnd()
}
