package app.camera.session

import mediapicker.MediaItem

/** One background offered on the camera screen: its resource, replaced by the validated one. */
data class BackgroundItem(val resource: MediaItem)
