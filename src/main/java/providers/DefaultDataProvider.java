package providers;

/** The recommended sounds (the "recommendedSoundsMusicTrackProvider" definition); the editor view model only keeps it. */
public final class DefaultDataProvider implements DataProvider {
}
