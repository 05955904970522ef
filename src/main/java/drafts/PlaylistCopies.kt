package drafts

import app.editor4.VideoPlaylist

/** The named-argument copy that BackPressCallback calls on a playlist, handing on to VideoPlaylist's constructor. */
fun VideoPlaylist.copy(
    videos: List<*> = this.videos,
    transitions: List<*> = this.transitions,
    seekPositionMs: Long = this.seekPositionMs
): VideoPlaylist = VideoPlaylist(videos, transitions, seekPositionMs)
