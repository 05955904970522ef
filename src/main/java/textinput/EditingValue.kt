package textinput

/** The text being edited and its selection (start, end; equal for a cursor). */
data class EditingValue(@JvmField val text: String, @JvmField val selectionStart: Int, @JvmField val selectionEnd: Int)
