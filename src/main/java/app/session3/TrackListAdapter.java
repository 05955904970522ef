package app.session3;

/**
 * The single value an AnimatedContent lambda (MultiCaseFunction kind 20) hands back. The list
 * composables that ContentComposable and DispatchContent call on this class are still to come.
 */
public final class TrackListAdapter {
    public static final TrackListAdapter INSTANCE = new TrackListAdapter();

    private TrackListAdapter() {
    }
}
