package snapshot

import android.graphics.Rect

/** The screen areas to hide in a capture. */
class OcclusionSnapshot(val rects: List<Rect>)
