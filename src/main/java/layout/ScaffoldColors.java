package layout;

import java.util.WeakHashMap;

/**
 * The per-view table of window-inset holders that the navigation host reads before it asks for the
 * current insets (read only, never written here).
 */
public final class ScaffoldColors {
    public static final WeakHashMap holders = new WeakHashMap();

    private ScaffoldColors() {
    }
}
