/*
 * Declares seven callbacks, one per panel event, each passing the event's values to the
 * implementer; the interface keeps no state.
 */
package textoptions

import textformat.TextAlignmentOption

/** Events of the text style panel. */
interface TextStyleListener {
    fun onBackgroundToggled(enabled: Boolean)

    fun onAlignmentChanged(currentTextAlignment: TextAlignmentOption)

    fun onTypefacesVisibilityChanged(position: Int, visible: Boolean)

    /**
     * color is nullable, so an implementer must handle a null colour.
     */
    fun onColorsVisibilityChanged(color: Int?, visible: Boolean)

    fun onColorPicked(position: Int, fromUser: Boolean)

    fun onTypefacePicked(position: Int, fromUser: Boolean)

    fun onOptionScrolled(position: Int)
}
