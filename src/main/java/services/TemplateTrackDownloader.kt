package services

import android.content.Context
import android.net.Uri
import android.util.Log
import app.common.view.ConnectionError
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.GenerationResult
import app.media2.ThumbRange
import app.media6.MediaDurationExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.CacheStorage
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.UUID

class TemplateTrackDownloader(
    private val context: Context,
    private val cacheStorage: CacheStorage,
    private val durationExtractor: MediaDurationExtractor,
) {

    /**
     * Returns null when the download fails or yields Uri.EMPTY. Otherwise the file gets a fresh
     * random id, an empty title and artist, and its duration from durationExtractor.
     */
    suspend fun download(uri: Uri): ThumbRange? {
        return when (val result = downloadToFile(uri)) {
            is GenerationData ->
                (result.data as Uri).let { if (it == Uri.EMPTY) null else it }?.let { file ->
                    ThumbRange(UUID.randomUUID(), "", file, "", 0L, durationExtractor.getDurationMs(context, file), "", "", "")
                }
            is GenerationFailure -> {
                // A failure is only logged; the caller sees the same null as for an empty result.
                Log.w("ABV2TemplateTrack", "Cannot download audio track = $uri", null)
                null
            }
        }
    }

    private suspend fun downloadToFile(sourceUri: Uri): GenerationResult =
        withContext(Dispatchers.IO) {
            // The track always lands under the same file name inside the cache folder
            val trackFile = File(context.cacheDir, "template_track" + ".mp3")
            try {
                val scheme = sourceUri.scheme
                val input = if (scheme == "http" || scheme == "https") {
                    URL(sourceUri.toString()).openStream()
                } else {
                    context.contentResolver.openInputStream(sourceUri) ?: throw IOException("No stream for $sourceUri")
                }
                // Writers of the cache hold its lock around each write.
                cacheStorage.lock()
                try {
                    input.use { source -> trackFile.outputStream().use { source.copyTo(it) } }
                } finally {
                    cacheStorage.unlock()
                }
                GenerationData(Uri.fromFile(trackFile))
            } catch (e: IOException) {
                GenerationFailure(ConnectionError())
            }
        }
}
