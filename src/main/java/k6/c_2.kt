package k6

/** The screen viewport of the board (viewport.Viewport under its short name). */
typealias c_2 = viewport.Viewport
