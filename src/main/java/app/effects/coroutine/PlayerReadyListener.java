package app.effects.coroutine;

/** Told when the editor's player is ready to play. */
public interface PlayerReadyListener {
    void onPlayerReady();
}
