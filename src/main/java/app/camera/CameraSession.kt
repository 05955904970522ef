package app.camera

/**
 * A camera session that follows the states a source publishes.
 */
interface CameraSession {
    fun onState(state: Any?)
}
