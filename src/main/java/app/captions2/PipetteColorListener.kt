package app.captions2

import app.binding.layouts.EditorBinding

/**
 * The editor's colour source for the pipette (PipetteView.colorPicker), picked by kind. Kind 0
 * gives no colour of its own, so the pipette copies the pixel from the editor's video surface.
 */
class PipetteColorListener(
    private val fragment: EditorV2Fragment,
    private val binding: EditorBinding,
    private val kind: Int,
) : (Int, Int) -> Int? {

    override fun invoke(x: Int, y: Int): Int? = when (kind) {
        0 -> null
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
