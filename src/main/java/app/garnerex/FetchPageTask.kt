package app.garnerex

import app.scroll.ScrollController
import app.scroll.load

internal class FetchPageTask(private val any:Any,private val position:Int,private val kind:Int) {
    // Kind 0 hands the loaded result back to the caller.
    suspend operator fun invoke(): Any? {
        // Kind 0 expects an GarneRexViewModel2 and any other kind a ScrollController; the
        // wrong type throws ClassCastException.
        return if (kind == 0) {
            (any as GarneRexViewModel2).sharedState.loadTracks(position, 8)
        } else {
            (any as ScrollController).state.scrollState.load(position)
            Unit
        }
    }
}
