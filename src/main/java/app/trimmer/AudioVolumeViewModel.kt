package app.trimmer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media2.SoundVolumeParams

/**
 * Activity-scoped holder of the volume levels shown by the advanced audio volume sheet. Empty until
 * someone posts the current volumes; the sheet then falls back to zero volumes with both tracks off.
 */
class AudioVolumeViewModel : ViewModel() {
    val volumeState = MutableLiveData<SoundVolumeParams?>()
}
