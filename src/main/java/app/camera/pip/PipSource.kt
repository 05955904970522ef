package app.camera.pip

/** The picture-in-picture source of the camera: its name and whether it is shown. */
data class PipSource(val name: String, val isVisible: Boolean)
