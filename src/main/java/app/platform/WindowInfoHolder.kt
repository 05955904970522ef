package app.platform

import androidx.compose.runtime.mutableStateOf

/**
 * Holds the latest window state a source published, as Compose state.
 */
class WindowInfoHolder {
    @JvmField
    val state = mutableStateOf<Any?>(null)

    fun update(value: Any?) {
        state.value = value
    }
}
