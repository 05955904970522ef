package camerainternal

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

/** The camera quirks that apply (CameraX Quirks); find gives the one of a class, or null. */
class QuirkSet(@JvmField val quirks: Quirks) {
    fun <T : Quirk> find(quirkClass: Class<T>): T? = quirks.get(quirkClass)
}
