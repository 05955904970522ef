package playercontrol

/** Starts and pauses a player. */
interface PlaybackController {
    fun play()

    fun pause()
}
