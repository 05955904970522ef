package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher a player's playback job runs on: the I/O pool, as in ExoAudioPlayer.playLoop. */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherRegistry() {
    }
}
