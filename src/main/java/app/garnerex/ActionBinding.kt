package app.garnerex

/**
 * The browser's first action: the main page it opens on, at the bottom of the sheet's back stack
 * (the header shows its own icon there, since back closes the sheet).
 */
typealias ActionBinding = LoadMainContent
