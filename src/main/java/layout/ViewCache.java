package layout;

import java.util.WeakHashMap;

/** Per view, what the screens keep for it while the view lives (weakly keyed, so a dropped view takes its entry with it). */
public final class ViewCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCache() {
    }
}
