package quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import camerainternal.QuirkSet

/** The camera quirks of this device (CameraX's device quirk list). */
object DeviceQuirkRegistry {
    @JvmStatic
    val quirks: QuirkSet = QuirkSet(DeviceQuirks.getAll())
}
