package app.ui.window;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Window insets listener of a screen (kind 10: the music search screen): the screen's view is
 * padded at the bottom by the keyboard's height, so its list ends above the keyboard. The insets
 * are passed on unchanged.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final Fragment fragment;
    public final int kind;

    public WindowInsetsHandler(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View decorView, WindowInsetsCompat insets) {
        View view = this.fragment.getView();
        if (view != null) {
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
        }
        return insets;
    }
}
