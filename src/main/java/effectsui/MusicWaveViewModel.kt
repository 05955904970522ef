package effectsui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The wave of a music track as samples, for the track's wave view. */
class MusicWaveViewModel : ViewModel() {
    val waveSamples = MutableStateFlow<List<Any?>>(emptyList())
}
