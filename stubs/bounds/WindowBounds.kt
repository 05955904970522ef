// Stand-in for an internal interface of the UXCam SDK (not in this tree): an element that can tell
// whether it is attached and where it is in its window.
package bounds

import android.graphics.RectF

interface WindowBounds {
    val isAttached: Boolean
    fun boundsInWindow(): RectF
}
