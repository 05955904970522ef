package app.captions2

import android.view.MotionEvent

/**
 * The editor's touch listener for overlays laid over it (the touch overlay and its bottom sheets):
 * each touch goes to the editor's handleOutsideMotionEvent, so a tap released on the play button
 * still toggles playback.
 */
class EditorV2TouchCallback(private val fragment: EditorV2Fragment) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        fragment.handleOutsideMotionEvent(event)
    }
}
