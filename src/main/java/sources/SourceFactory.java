package sources;

/**
 * The screen-action module's factory of view sources; one is made per module and shared by the
 * Compose tracking set-up and the timeline's endpoint store.
 */
public final class SourceFactory {
}
