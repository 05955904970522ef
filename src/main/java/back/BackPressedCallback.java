package back;

import androidx.activity.OnBackPressedCallback;

/** A back-press handler added to an activity's dispatcher. */
public abstract class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
