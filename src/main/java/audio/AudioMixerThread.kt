package audio

import android.content.Context
import app.export.ExportParams
import app.export2.ExportAudioThread
import com.fenriro.sdk.ve.media.AudioFilterSegment
import export.AudioProcessor
import media.encoder.AudioEncoder

/**
 * Mixes the export's audio tracks into the encoder: the export's audio thread (ExportAudioThread)
 * decodes each track, mixes them and ends the encoder's stream. The tracks' filters (speed and
 * fades, effectsByTrack) would run through the engine's formatter queues, which nothing here
 * builds from them: the tracks are mixed as they are.
 */
class AudioMixerThread(
    val context: Context,
    val tracks: List<Any>,
    val encoder: AudioEncoder,
    val exportParams: ExportParams,
    val effectsByTrack: Map<Any, List<AudioFilterSegment>>
) : Thread("AudioMixerThread"), AudioProcessor {
    override fun run() {
        ExportAudioThread(context, ArrayList(tracks), encoder, encoder.muxer, LinkedHashMap<Any, Any>()).run()
    }
}
