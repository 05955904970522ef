package schedulers;

/** The default dispatcher of kotlinx.coroutines (DefaultsProvider.defaultDispatcher) as the music browser names it. */
public interface DefaultPool {
}
