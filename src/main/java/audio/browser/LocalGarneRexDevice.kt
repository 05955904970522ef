/*
 * Lists audio tracks from the device's shared media store as one flat list and ignores categories.
 * loadTracks queries non-music and music rows on the IO dispatcher, merges them without duplicate
 * file URIs and caches the result until needsReload is true again. Each call then filters the
 * cache by title for the search query. setCallback starts watching the audio collection and the
 * draft storage folder for changes, and onCancel stops both watchers and clears them.
 */
package audio.browser

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.provider.MediaStore
import android.util.Log
import app.captions.ActionSupplier
import app.captions2.EditorComposableLambda
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.GenerationResult
import app.common.view.UnknownError
import app.media2.SortOrder as ErrorState
import app.media2.FileEventObserver
import app.media2.PathEventObserver
import app.media6.MediaDurationExtractor
import app.mediapicker.DraftsManager
import app.search.matchesSearch
import app.tracks.DurationTrackData
import app.tracks.SourceType
import app.tracks.TrackCategory
import app.tracks.TrackCategoryListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class LocalGarneRexDevice(
    val context: Context,
    val mediaStorage: DraftsManager,
    val durationReader: MediaDurationExtractor
) : TrackCategoryListener {
    /**
     * Includes AUTHOR and ALBUM, which queryAll reads to build a track's subtitle.
     */
    private val fullProjection = arrayOf(
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.AUTHOR
    )
    /**
     * Without AUTHOR, queryAll takes the subtitle from ALBUM alone.
     */
    private val albumProjection = arrayOf(
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.ALBUM
    )
    /**
     * Without AUTHOR or ALBUM, tracks read with this projection get a null subtitle.
     */
    private val minimalProjection = arrayOf(
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATE_ADDED
    )
    private var contentObserver: CursorChangeObserver? = null
    private var fileObserver: FileObserver? = null
    private var mediaTracks = emptyList<DurationTrackData>()
    private var playlistTracks = emptyList<DurationTrackData>()
    /**
     * Searches filter only this cached list, so it stays the same until a reload runs.
     */
    private var uniqueTracks = emptyList<DurationTrackData>()
    /**
     * Starts true so that the first loadTracks call queries the store. loadTracks clears it only
     * after both queries and the merge succeed, so after a throwing query it stays true and the
     * next call tries again.
     */
    @JvmField
    var needsReload = true

    /**
     * Both watchers are released and set to null, so a second call does nothing and a later
     * setCallback can register new ones.
     */
    override fun onCancel() {
        contentObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        contentObserver = null
        fileObserver?.stopWatching()
        fileObserver = null
    }

    override val isLoaded: Boolean
        get() = false

    override suspend fun loadTrack(
        category: TrackCategory,
        id: String
    ): Any {
        throw UnsupportedOperationException(LocalGarneRexDevice::class.java.name + " has no categories")
    }

    /**
     * Device does not support categories. Displays all tracks.
     * */
    override suspend fun loadTracks(
        category: TrackCategory,
        sortOrder: ErrorState,
        query: String,
        beforeTime: Int
    ): GenerationResult {
        // category and beforeTime do not change the result, and sortOrder orders only the music
        // query, only on a reload.
        return try {
            if (needsReload) {
                // Non-music rows that are not alarms or notifications come unsorted and are placed
                // first in the merged list.
                playlistTracks = withContext(Dispatchers.IO) {
                    queryAll(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        fullProjection,
                        MediaStore.Audio.Media.IS_MUSIC + " = 0 AND " +
                                MediaStore.Audio.Media.IS_ALARM + " = 0 AND " + MediaStore.Audio.Media.IS_NOTIFICATION + " = 0",
                        null,
                        null
                    )
                }
                // Music rows are ordered by buildSortOrder. If a file URI already appeared among
                // the non-music rows, distinctBy keeps that earlier entry and drops this one.
                mediaTracks = withContext(Dispatchers.IO) {
                    queryAll(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        fullProjection,
                        MediaStore.Audio.Media.IS_MUSIC + " = 1",
                        null,
                        buildSortOrder(
                            sortOrder
                        )
                    )
                }
                // Try to avoid duplicates.
                uniqueTracks = (playlistTracks + mediaTracks).distinctBy { it.uri }
                needsReload = false
            }
            // Filter by search.
            val filtered = uniqueTracks.filter { matchesSearch(query, it.title) }
            // Filtering runs on every call against the cache, so a changed query needs no new
            // store access.
            GenerationData(filtered)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates and is not reported as a load
            // failure.
            throw e
        } catch (t: Throwable) {
            // Any other failure is logged and returned as a generic error instead of being thrown.
            Log.w("LocalGarneRexDevice", "Cannot load tracks", t)
            GenerationFailure(UnknownError())
        }

    }

    override fun setCallback(callback: ActionSupplier) {
        // Observe files.
        val observer = CursorChangeObserver(callback, this)
        // notifyForDescendants is true, so a change to any single track URI under the audio
        // collection also triggers the callback.
        context.contentResolver.registerContentObserver(
            audioContentUri,
            true,
            observer
        )
        val dir = mediaStorage.getDraftStorage().rootDir
        val fileCallback = EditorComposableLambda(callback, this, 1)
        // The File-based FileObserver constructor exists from API 29 onward; older versions take
        // the path string instead.
        val fileObserver = if (Build.VERSION.SDK_INT >= 29) {
            FileEventObserver(dir, fileCallback)
        } else {
            val path = dir.absolutePath
            PathEventObserver(fileCallback, path)
        }

        // The observers are stored only after watching has started, which lets onCancel release
        // them later.
        fileObserver.startWatching()
        this.contentObserver = observer
        this.fileObserver = fileObserver
    }

    /**
     * Reads every row of the query into a track; a row without a name or a file path is skipped,
     * and a failed query gives an empty list.
     */
    private fun queryAll(
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): List<DurationTrackData> {
        val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            ?: return emptyList()
        // use closes the cursor even if reading a row throws.
        return cursor.use {
            // The sequence ends when the supplier returns null. toList reads it fully inside use,
            // before the cursor is closed.
            @Suppress("UNCHECKED_CAST")
            generateSequence(CursorIterator(it, 0) as () -> Cursor?).mapNotNull { row ->
                val title = row.getString(row.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                val path = row.getString(row.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                if (title == null || path == null) {
                    null
                } else {
                    // getColumnIndex returns -1 for a column that is not in the projection, so
                    // these checks let the same code serve every projection. The subtitle is the
                    // author, or else the album, or else null.
                    val authorIndex = row.getColumnIndex(MediaStore.Audio.Media.AUTHOR)
                    val albumIndex = row.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                    val subtitle = (if (authorIndex >= 0) row.getString(authorIndex) else null)
                        ?: (if (albumIndex >= 0) row.getString(albumIndex) else null)
                    // A new random UUID is made for each row, so the same file gets a different id
                    // on every reload.
                    DurationTrackData(
                        UUID.randomUUID(),
                        title,
                        Uri.fromFile(File(path)),
                        row.getLong(row.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                        SourceType.LOCAL,
                        subtitle,
                        0L,
                        0L
                    )
                }
            }.toList()
        }
    }

    companion object {
        val audioContentUri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        /**
         * NONE leaves the order to the provider. Any other value is appended to DATE_ADDED in its
         * string form, so a value that prints as DESC gives "date_added DESC".
         */
        fun buildSortOrder(sortOrder: ErrorState): String? {
            return if (sortOrder === ErrorState.NONE) null else MediaStore.Audio.Media.DATE_ADDED + " " + sortOrder
        }
    }
}
