package viewcore;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Told of new window insets for a view; returns the insets left for its children. */
public interface BindingListener {
    WindowInsetsCompat onApplyBinding(View view, WindowInsetsCompat binding);
}
