package screenshot

import android.graphics.Rect

/** The views drawn into a screenshot, each with its bounds in window coordinates. */
class ViewHierarchy(val viewBounds: List<Rect>)
