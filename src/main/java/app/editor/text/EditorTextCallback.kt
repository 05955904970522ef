/*
 * Routes one-argument callbacks from the text editor back into its fragment, with the action
 * chosen by mode: 0 sets the keyboard spacer to the Int height passed in, 1 selects the passed
 * typeface, and any other mode applies a picked colour.
 */
package app.editor.text

import androidx.constraintlayout.widget.ConstraintLayout
import app.gallery.model.TextColorPalette
import app.gallery.model.TextOnVideoTypeface

class EditorTextCallback(
    private val fragment: EditorTextFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val space = fragment.binding.editorTextKeyboardSpace
                val params = space.layoutParams as ConstraintLayout.LayoutParams
                params.height = p1 as Int
                space.layoutParams = params
            }
            1 -> {
                fragment.selectFont(p1 as TextOnVideoTypeface)
            }
            else -> {
                val selectedColor = p1 as Int
                // With the actions toggle selected, the pick becomes the outline colour and the
                // text takes its paired colour; otherwise the roles are swapped. Either way the
                // style is then re-applied.
                if (fragment.binding.actions.selected) {
                    fragment.outlineColor = selectedColor
                    fragment.textColor =
                        TextColorPalette.pairedColorRes(selectedColor, false)
                } else {
                    fragment.textColor = selectedColor
                    fragment.outlineColor =
                        TextColorPalette.pairedColorRes(selectedColor, true)
                }
                fragment.applyTextStyle()
            }
        }
    }
}
