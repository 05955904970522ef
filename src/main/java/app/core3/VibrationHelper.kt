/*
 * Wraps the system vibrator service and vibrates for a given number of milliseconds, picking the
 * platform call by release.
 */
package app.core3

import android.content.Context
import android.os.Build
import android.os.Vibrator
import graphics.canvas.FrameAvailableListener

public class VibrationHelper(context: Context) {

    @Suppress("DEPRECATION")
    public val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    public fun vibrate(milliseconds: Long) {
        // Devices without vibration hardware return silently.
        if (!vibrator.hasVibrator()) return
        // API 29 and above get an effect object; older releases use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(FrameAvailableListener.createVibrationEffect(milliseconds))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }
}
