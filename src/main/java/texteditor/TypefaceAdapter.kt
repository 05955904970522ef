package texteditor

import app.gallery.model.TextOnVideoTypeface

/** The text editor's typefaces; a click on one hands it to [onClick]. */
class TypefaceAdapter(private val onClick: (TextOnVideoTypeface) -> Unit) {
    fun onTypefaceClick(typeface: TextOnVideoTypeface) {
        onClick(typeface)
    }
}
