package app.captions

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.editor4.EditorConfig
import app.editor4.VideoPlaylist
import app.transition.EmptyTransitionProvider
import app.transition.TransitionData
import app.core2.sumDurations
import app.video.PageSizeIndex
import editor.model.VideoRecordRange

/**
 * The editor's video playlist: the published playlist (videos, transitions between neighbours and
 * where to seek), the page sizes of its videos, and the transitions that may be offered.
 */
class TimelineSource(val config: EditorConfig) {
    /** The playlist as last published. */
    val primary = MutableLiveData<VideoPlaylist>()

    /** The timeline's state; nothing in the tree sets it yet. */
    val quaternary = MutableLiveData<Any?>()

    /** The page (video) sizes of the published videos. */
    val pageSizeIndex = PageSizeIndex()

    /** The videos of the published playlist; empty before the first one. */
    @Suppress("UNCHECKED_CAST")
    val currentVideoList: List<VideoRecordRange>
        get() = primary.value?.videos as List<VideoRecordRange>? ?: emptyList()

    /** The transitions of the published playlist; empty before the first one. */
    val transitionList: List<*>
        get() = primary.value?.transitions ?: emptyList<Any>()

    /** The playing length of the published videos together; 0 before the first playlist. */
    fun getTotalDurationMs(): Long = currentVideoList.sumDurations()

    /** Publishes these videos and transitions as the playlist, to be played from seekPositionMs. */
    fun setVideos(videos: List<*>, transitions: List<*> = emptyList<Any>(), seekPositionMs: Long = -1L) {
        publishVideoPlaylist(VideoPlaylist(videos, transitions, seekPositionMs))
    }

    fun publishVideoPlaylist(playlist: VideoPlaylist) {
        Log.d(
            "VEV2VideoPlaylist",
            "notifyData = VideoPlaylist[videos = ${playlist.videos.size},\ntransitions = ${playlist.transitions}" +
                ",\nseekPositionMs = ${playlist.seekPositionMs}\n]",
        )
        pageSizeIndex.setItems(playlist.videos)
        primary.value = playlist
    }

    /**
     * One transition for each pair of neighbouring videos. A stored transition for the same pair is
     * kept as is; a new one (no transition yet) is available only when both videos play longer than 500 ms. With
     * transitions off in the config, none is offered.
     */
    fun prepareAvailableTransitions(videos: List<VideoRecordRange>): List<TransitionData> {
        if (!config.supportsTransitions) {
            Log.d("VEV2VideoPlaylist", "Cannot prepare available transitions: the feature is not allowed!")
            return emptyList()
        }
        val existing = transitionList.filterIsInstance<TransitionData>()
        Log.d("VEV2VideoPlaylist", "prepareAvailableTransitions")
        return videos.zipWithNext { from, to ->
            existing.firstOrNull { it.leftVideoRecordId == from.mediaId && it.rightVideoRecordId == to.mediaId }
                ?: TransitionData(
                    from.mediaId,
                    to.mediaId,
                    from.playbackDurationMs > 500L && to.playbackDurationMs > 500L,
                    EmptyTransitionProvider(),
                )
        }
    }
}
