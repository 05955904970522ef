package occlusion

import android.graphics.Rect
import android.view.View
import webview.WebViewController

/** Follows the view whose content is hidden from session recordings. */
class OcclusionTracker(@Volatile var view: View?) {
    companion object {
        /** The area of the tracker's view on screen to hide, or null when it is not shown. */
        @JvmStatic
        fun collectOcclusions(tracker: OcclusionTracker, controller: WebViewController): List<Rect>? {
            val view = tracker.view ?: return null
            val rect = Rect()
            return if (view.getGlobalVisibleRect(rect)) listOf(rect) else null
        }
    }
}
