package audio

import android.util.Log
import app.core3.RawSoundData
import app.garnerex.GarneRexViewModel2
import app.tracks.AudioSource
import kotlinx.coroutines.CoroutineScope
import shape.ComponentFactory
import kotlin.coroutines.Continuation

/**
 * Kind 1: decodes the prepared track's file into its samples for the waveform, with the context of
 * the view model's audio player. Gives null when the file cannot be decoded.
 */
class RawDataExtractionTask(
    private val extractor: GarneRexViewModel2,
    private val track: AudioSource,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            val data = ComponentFactory.decodeAudioDefault(extractor.audioController.context, track.uri, null, 4)
                ?: return null
            val shorts = data.shortBuffer.duplicate()
            shorts.rewind()
            val samples = ArrayList<Short>(shorts.remaining())
            while (shorts.hasRemaining()) {
                samples.add(shorts.get())
            }
            RawSoundData(data.sampleRate, data.channels, samples)
        } catch (e: RuntimeException) {
            Log.w("ABV2Base", "Cannot decode ${track.uri}", e)
            null
        }
    }
}
