/*
 * Routes every value collected from a flow according to the constructor's type code. Code 0 treats
 * values as playback statuses, code 1 as record ranges that become the view model's track list,
 * and code 2 as selected media URIs. Any other code treats them as clipping events. A value whose
 * class does not match the handler's code fails its cast with a ClassCastException.
 */
package app.editor

import android.net.Uri
import app.prirenix.ClippingEvent
import app.prirenix.DownloadProgress
import app.prirenix.DownloadSuccess
import app.prirenix.Session
import app.dialog.OneShot
import app.playback.PlaybackStatus
import editor.model.VideoRecordRange
import kotlinx.coroutines.flow.FlowCollector

class EditorEventHandler(private val type: Int, private val viewModel: EditorViewModel) : FlowCollector<Any> {
    suspend fun handleRecords(list: List<VideoRecordRange>) {
        this.viewModel.tracksFlow.emit(
            this.viewModel.fetchTrackList(
                list
            )
        )
    }

    /**
     * Session events stop playback and drop the music effect. DownloadSuccess applies the
     * downloaded file to its track. Each event is re-emitted on clipEvent only after these
     * view-model changes, so collectors of clipEvent already see the updated state.
     */
    private suspend fun handleEvent(clippingEvent: ClippingEvent) {
        val contentState = this.viewModel.contentState
        if (clippingEvent is Session) {
            this.viewModel.stopAndClear()
            this.viewModel.musicEffect = null
            this.viewModel.dialogEvent.l(OneShot(Unit))
            contentState.i(true)
        } else if (clippingEvent is DownloadSuccess) {
            this.viewModel.applyDownloadedTrack(
                (clippingEvent as DownloadSuccess).trackId,
                (clippingEvent as DownloadSuccess).file
            )
            contentState.i(true)
        } else if (clippingEvent is DownloadProgress) {
            contentState.i(false)
        }
        this.viewModel.clipEvent.emit(clippingEvent)
    }

    override suspend fun emit(obj: Any) {
        when (this.type) {
            0 -> {
                val status = obj as PlaybackStatus
                // FINISHED moves the playback position back to musicOffsetMs, or to 0 when that
                // has no value. It also passes the check below.
                if (status == PlaybackStatus.FINISHED) {
                    this.viewModel.playbackPositionMs.l(this.viewModel.musicOffsetMs.d() ?: 0)
                }
                if (status == PlaybackStatus.IDLE || status == PlaybackStatus.FINISHED) {
                    val str = this.viewModel.autoCutUuid
                    if (str != null) {
                        this.viewModel.updateEffectTimeline(str)
                    }
                    // The pending auto-cut id is cleared even when it was already null, so each id
                    // is applied to the effect timeline at most once.
                    this.viewModel.autoCutUuid = null
                }
            }

            1 -> handleRecords(obj as List<VideoRecordRange>)
            2 -> this.viewModel.selectedMediaFlow.i(CheckoutStateHolder(obj as List<Uri>, this.viewModel.minSelectCount))
            else -> handleEvent(obj as ClippingEvent)
        }
    }
}
