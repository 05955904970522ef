package app.camera.ui

import androidx.lifecycle.MutableLiveData
import app.camera3.TimerEntry
import app.gallery.DurationOptions

/*
 * What the camera screen waits on (CameraViewModel.requestState, pendingRequest, overlayMode):
 * back presses close a request first, run a held-back touch blocker, and do nothing while the
 * overlay is blocked.
 */

/** No request is open (the screen is idle, its controls published), so back goes on to the session. */
typealias NoRequest = Idle

/** A held-back request that blocks touches until the screen runs it (processInnerEvent). */
object TouchBlocker

/** The overlay's modes: back presses are ignored while it is blocked. */
enum class OverlayModes { normal, blocked }

/** The hands-free timer's states: its duration choices. */
val DurationOptions.states: List<TimerEntry>
    get() = durations

/** The camera's recording status, set from its render thread and passed on to [target]. */
class RecordingStatus(private val target: MutableLiveData<Boolean>) {
    var recording: Boolean = false
        set(value) {
            field = value
            target.postValue(value)
        }
}
