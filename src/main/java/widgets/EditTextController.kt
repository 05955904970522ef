package widgets

import android.widget.EditText

/** Controls an EditText (its text and cursor) for the screen that owns it. */
class EditTextController(@JvmField val editText: EditText)
