package playback

/** Whether the player is playing, read by collectors that must not disturb playback. */
class PlaybackState {
    @Volatile
    var isPlaying: Boolean = false
}
