package app.dialog

/**
 * A screen that names itself and gives the callback its overlay reports to (the camera screen:
 * tag "camera").
 */
interface CameraInsetsListener {
    val screenTag: String

    fun screenCallback(): Any?
}
