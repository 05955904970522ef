package app.editor

/** The device has not enough free storage to export the video. */
object NotEnoughStorage
