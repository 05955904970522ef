package app.captions2

import android.content.Context
import app.media2.SoundVolumeParams

/** The volume the volume sheet edits: the first (original) volume of its params. */
val SoundVolumeParams.volume: Int get() = originalVolume

/** Whether the volume sheet's seek bar is enabled: the first (original) sound is available. */
val SoundVolumeParams.enabled: Boolean get() = originalAvailable

/** The display height in pixels. */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
