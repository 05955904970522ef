package s2;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * ViewCompat (androidx.core.view.ViewCompat) under its short name: a is its per-view map, i lets a
 * view apply window insets to itself, b dispatches them through a view and its children.
 */
public final class L_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private L_2() {
    }

    public static p0_2 i(View view, p0_2 insets) {
        return new p0_2(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    public static p0_2 b(View view, p0_2 insets) {
        return new p0_2(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
