package app.ve.flow

import android.util.Log
import app.media2.ThumbRange
import app.media6.MediaItem
import app.session.VideoCreationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by the camera screen when its records go on to the editor (kind 0): the records and the
 * chosen track are handed to the creation session. The ranges themselves reach the session
 * through its ranges store before this runs.
 */
class StoreRecordsTask(
    private val completion: Continuation<*>?,
    private val viewModel: VideoCreationViewModel,
    private val records: List<MediaItem>,
    private val track: ThumbRange?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("VideoCreationVM", "Store records = ${records.size}, track = $track, kind = $kind")
    }
}
