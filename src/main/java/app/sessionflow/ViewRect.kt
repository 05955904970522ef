package app.sessionflow

import android.graphics.RectF

/**
 * A sensitive view's rect: the view's identity hash, its rect in its window and on screen, how
 * its occlusion applies, and its class name (for logs).
 */
data class ViewRect(
    val identity: Int,
    val windowRect: RectF,
    val screenRect: RectF,
    val applyMode: Any?,
    val viewName: String,
)
