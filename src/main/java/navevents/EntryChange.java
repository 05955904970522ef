package navevents;

import androidx.navigation.NavBackStackEntry;

/** The navigator's current back stack entry paired with the entry held before it. */
public final class EntryChange {
    public final NavBackStackEntry current;
    public final NavBackStackEntry previous;

    public EntryChange(NavBackStackEntry current, NavBackStackEntry previous) {
        this.current = current;
        this.previous = previous;
    }
}
