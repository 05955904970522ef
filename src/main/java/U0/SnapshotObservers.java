package U0;

import java.util.Collections;

/**
 * The shared list of added callbacks (g) and the lock (b) under which the list is replaced. The
 * list is never changed in place: an addition swaps in a new list, so a reader keeps a stable
 * snapshot.
 */
public final class SnapshotObservers {
    public static final Object b = new Object();
    public static volatile Object g = Collections.emptyList();

    private SnapshotObservers() {
    }

    /** Advances the global snapshot and sends its apply notifications (the marker names the step). */
    public static void f(Object marker) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
