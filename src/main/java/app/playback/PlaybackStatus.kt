package app.playback

/** The state of the editor's music playback: idle, or finished at the end of the track. */
enum class PlaybackStatus {
    IDLE,
    FINISHED
}
