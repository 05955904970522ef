/*
 * Forwards playing, paused or stopped state objects into the owner's channel, suspending while
 * each send waits.
 */
package app.playback

class PlaybackStateCollector(private val owner: PlaybackController) {
    suspend fun sendPlaying() {
        owner.channel.send(PlayingState)
    }

    suspend fun sendPaused() {
        owner.channel.send(PausedState)
    }

    suspend fun sendStopped() {
        owner.channel.send(StoppedState)
    }
}
