package music

import android.util.Range

/** Events of a player's controls: play and pause, seeking, and the range played. */
interface PlaybackListener {
    fun onPlay()

    fun onPause()

    fun onPlayRequested()

    fun onPauseRequested()

    fun onSeekStarted()

    fun onSeekFinished()

    fun onRangeChanged(range: Range<*>, fromUser: Boolean)
}
