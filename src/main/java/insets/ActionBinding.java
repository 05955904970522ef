package insets;

import androidx.core.view.WindowInsetsCompat;

/** Window insets (androidx.core.view.WindowInsetsCompat, held in source) as a listener gets them. */
public final class ActionBinding {
    public final InsetsSource source;

    public ActionBinding(WindowInsetsCompat insets) {
        this.source = new InsetsSource(insets);
    }

    /** The bottom of the system window insets (WindowInsetsCompat.getSystemWindowInsetBottom). */
    public int bottomInset() {
        return source.insets.getSystemWindowInsetBottom();
    }
}
