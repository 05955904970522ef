package screens

/** Plays and pauses a screen's preview player. */
interface PreviewController {
    fun play()

    fun pause()
}
