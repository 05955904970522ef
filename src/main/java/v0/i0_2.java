package v0;

import java.util.WeakHashMap;

/**
 * The per-view table of window-inset holders, under its short name u; the composables read it
 * before they ask for the current insets (read only, never written here).
 */
public final class i0_2 {
    public static final WeakHashMap u = new WeakHashMap();

    private i0_2() {
    }
}
