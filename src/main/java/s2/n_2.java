package s2;

import android.view.View;

/** Listener for window insets applied to a view (androidx.core.view.OnApplyWindowInsetsListener under its short name). */
public interface n_2 {
    p0_2 l(View v, p0_2 insets);
}
