package app.camera.mode

/** Gallery preview state: the previews are being loaded. */
object LoadingState
