package entries

/** A form field's entry: its text and whether it is complete. */
data class FormFieldEntry(val value: String?, val isComplete: Boolean = false)
