package app.editor.effects

import app.gallery.model.TextStyle

// The effects controller copies a caption's Java text style with named arguments under the
// names it reads them by (index for the alignment, fontIndex for the typeface index, shader for
// the filled background, addedObjectId for the style id); the copy hands on to the style's
// constructor, keeping every field not given.

fun TextStyle.copy(
    index: Int = alignment,
    foregroundColor: Int = this.foregroundColor,
    backgroundColor: Int = this.backgroundColor,
    fontIndex: Int = typefaceIndex,
    shader: Boolean = fillBackground,
    fontName: String? = this.fontName,
    addedObjectId: Long = styleId,
): TextStyle = TextStyle(
    text, link, index, fontSize, segments, foregroundColor, backgroundColor, fontIndex, shader, fontName,
    isCaptionEffect, addedObjectId,
)
