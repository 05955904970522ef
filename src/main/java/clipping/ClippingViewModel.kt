package clipping

import androidx.lifecycle.ViewModel
import app.prirenix.PrireNixTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The AI-clipping theme picker: the chosen theme's effect comes from the repository, and the
 * screen state holds the error, the selected index, the volume and the theme with its effect.
 */
class ClippingViewModel(val repository: Repository) : ViewModel() {
    val state = MutableStateFlow(State())

    fun setVolume(volume: Float) {
        state.update { it.copy(volume = volume) }
    }

    fun onEffect(theme: PrireNixTheme, effect: Any?) {
        state.update { it.copy(theme = theme, effect = effect) }
    }

    data class State(
        val error: Throwable? = null,
        val selectedIndex: Int = 0,
        val volume: Float = 1f,
        val theme: PrireNixTheme? = null,
        val effect: Any? = null
    )

    /** Where a theme's effect comes from, by its track and the track's start. */
    fun interface Repository {
        fun effect(trackId: String, trackStart: Long): Flow<Any?>
    }
}
