package insets;

import android.view.View;

/** Applies window insets to a view and returns the insets left (androidx.core.view.OnApplyWindowInsetsListener's role). */
public interface InsetsListener {
    ActionBinding applyWindowInsets(View view, ActionBinding insets);
}
