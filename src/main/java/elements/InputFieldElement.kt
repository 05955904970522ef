package elements

/** A single text input of a form, known by its identifier. */
class InputFieldElement(val identifier: Any)
