package app.sessionflow

import app.windows.ViewRoot

/** The sensitive view rects of one window. */
data class WindowOcclusions(
    val viewRoot: ViewRoot,
    val rects: List<ViewRect>,
)
