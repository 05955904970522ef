package editor

import android.graphics.Bitmap
import app.dialog.BaseStyle
import effects.TextEffect
import styles.TextStyleGroup
import textstyle.TextParams

/** What the text editor reports to the screen that hosts it (the object effect editor). */
interface TextEditorListener {
    /** A text style was picked for the selected text (style id 0: no style). */
    fun applyTextStyle(type: BaseStyle)

    fun onGroupSelected(group: TextStyleGroup)

    /** New text, rendered to textBitmap, to place at the player position. */
    fun addTextEffect(textBitmap: Bitmap, customStyle: TextParams, fontSize: Float)

    fun updateEffect(effect: TextEffect)

    fun onEffectChanged(effect: TextEffect)
}
