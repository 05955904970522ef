package player

/** A playback service whose controller is prepared before playing. */
interface PlayerService {
    val controller: Controller

    fun interface Controller {
        fun prepare()
    }
}
