package listener

import events.CaptureEvent
import events.VideoEvent

/** Told by the camera overlay of its video and photo-capture events. */
interface OverlayEventListener {
    fun onVideoEvent(event: VideoEvent)

    fun onCaptureEvent(event: CaptureEvent)
}
