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
