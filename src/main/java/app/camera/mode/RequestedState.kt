package app.camera.mode

/** Gallery preview state: the previews were asked for and wait for media permission. */
object RequestedState
