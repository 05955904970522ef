package app.audio

import android.content.Context
import android.net.Uri
import android.util.Log
import app.core3.RawSoundData
import app.media6.MediaDurationExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shape.ComponentFactory

/**
 * Decodes a music effect's file into its samples for the waveform, off the main thread. Gives
 * null when the file cannot be decoded.
 */
class AudioDataLoader(private val context: Context) {

    suspend fun load(uri: Uri): RawSoundData? = withContext(Dispatchers.IO) {
        try {
            val data = ComponentFactory.decodeAudioDefault(context, uri, null, 4) ?: return@withContext null
            val shorts = data.shortBuffer.duplicate()
            shorts.rewind()
            val samples = ArrayList<Short>(shorts.remaining())
            while (shorts.hasRemaining()) {
                samples.add(shorts.get())
            }
            RawSoundData(data.sampleRate, data.channels, samples)
        } catch (e: RuntimeException) {
            Log.w("AudioDataLoader", "Cannot decode $uri", e)
            null
        }
    }

    /** Length of the track in milliseconds. */
    fun durationOf(uri: Uri): Long = MediaDurationExtractor(false).getDurationMs(context, uri)
}
