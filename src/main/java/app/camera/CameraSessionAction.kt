package app.camera

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected state to a camera session (kind 0).
 */
class CameraSessionAction(private val session: CameraSession?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        session?.onState(value)
    }
}
