package captions

import app.dialog.Alignment

/** Told of the clicks on the captions style bar. */
interface CaptionsStyleListener {
    fun onCloseClicked()

    fun onStyleChanged(style: Alignment)

    fun onBackClicked()

    fun onAddNewTrackClicked()

    fun onApplyClicked()
}
