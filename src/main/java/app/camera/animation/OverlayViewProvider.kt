package app.camera.animation

import android.content.Context
import android.view.View

/**
 * Gives the view the camera screen lays over its root while resumed. It must hand back the same
 * view for the same screen, since the screen removes what it added on pause.
 */
fun interface OverlayViewProvider {
    fun provide(context: Context): View
}
