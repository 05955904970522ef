package ai.clipping

// Coroutine bodies that other callers launch on behalf of the manager.

public suspend fun PrireNixManager.sendSelectedTrack() {
    // Sends null when no track is selected.
    trackSource.sendTrack(selectedTrack)
}

public suspend fun PrireNixManager.observeSessionState() {
    trackSource.tracksState.collect(ClippingEventHandler(this, 1))
}

/**
 * Never returns normally, so the caller must cancel the coroutine to stop it.
 */
public suspend fun PrireNixManager.observeSessionEvents(): Nothing {
    trackSource.eventChannel.collect(ClippingEventHandler(this, 2))
}

public suspend fun PrireNixManager.runSaveTheme() {
    saveTheme()
}

/**
 * One of the bodies above, launched as a coroutine block and picked by kind: 0 saves the theme
 * (runSaveTheme; the apply button), 2 and 3 observe the track source's recommended-sound state
 * and download events (observeSessionState, observeSessionEvents; both launched by the screen
 * once it is set up). The callers pass no continuation.
 */
public class ThemeSaveContinuation(
    private val manager: PrireNixManager,
    private val continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            2 -> manager.observeSessionState()
            3 -> manager.observeSessionEvents()
            else -> manager.runSaveTheme()
        }
    }
}
