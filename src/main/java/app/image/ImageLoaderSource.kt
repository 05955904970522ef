package app.image

/** The screen's image loader, as the music browser's categories screen names it. */
typealias ImageLoaderSource = app.editor4.ImageLoader
