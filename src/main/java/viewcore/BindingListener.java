package viewcore;

import android.view.View;

/** Told of new window insets for a view; returns the insets left for its children. */
public interface BindingListener {
    ActionBinding onApplyBinding(View view, ActionBinding binding);
}
