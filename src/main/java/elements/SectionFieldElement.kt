package elements

/** A field of a form section, known by its identifier. */
open class SectionFieldElement(val identifier: Any)
