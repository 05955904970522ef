package views;

import java.util.WeakHashMap;

/**
 * View helpers' shared state (as androidx ViewCompat keeps it): a per-view tag map, which the
 * track rows only load before reading a view's layout direction.
 */
public final class ViewSupport {
    public static final WeakHashMap tagCache = new WeakHashMap();

    private ViewSupport() {
    }
}
