package audio

import android.content.Context
import app.export.ExportParams
import com.fenriro.sdk.ve.media.s_2
import export.AudioProcessor
import media.encoder.AudioEncoder

/**
 * Mixes the export's audio tracks, each with its filters (speed and fades), into the encoder.
 * The mixing is done by the video engine's native audio library, which is not part of this
 * build: this thread mixes nothing.
 */
class AudioMixerThread(
    val context: Context,
    val tracks: List<Any>,
    val encoder: AudioEncoder,
    val exportParams: ExportParams,
    val effectsByTrack: Map<Any, List<s_2>>
) : Thread("AudioMixerThread"), AudioProcessor {
    override fun run() {
    }
}
