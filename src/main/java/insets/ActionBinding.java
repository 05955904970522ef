package insets;

import androidx.core.view.WindowInsetsCompat;

/** Window insets (androidx.core.view.WindowInsetsCompat, held in source) as a listener gets them. */
public final class ActionBinding {
    public final InsetsSource source;

    public ActionBinding(WindowInsetsCompat insets) {
        this.source = new InsetsSource(insets);
    }
}
