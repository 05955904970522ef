package template.editor

/**
 * What the templates list asks of its host (the parent fragment or the activity): both the back
 * button and the licence-upgrade button hand control back to it.
 */
interface Callback {
    fun onTemplatesListNeeded()
}
