package trackui

import audio.DownloadState
import tracks.TrackInfo

/** One row of a track list: its download state, whether it is playing, and the track. */
data class TrackItem(val state: DownloadState, val isPlaying: Boolean, val info: TrackInfo)
