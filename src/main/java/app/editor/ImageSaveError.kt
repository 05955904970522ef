package app.editor

/** The editor could not save an image added to the board. */
object ImageSaveError
