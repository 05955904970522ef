package app.serialization.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** A serial descriptor read through calls: its element count, names, annotations and kind. */
interface TypeDescriptor : SerialDescriptor {
    fun elementCount(): Int = elementsCount

    fun elementName(index: Int): String = getElementName(index)

    fun elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)

    fun kind(): SerialKind = kind
}
