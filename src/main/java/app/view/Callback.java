package app.view;

import android.view.View;

/**
 * Told the window's decor view (null when it could not be had).
 */
public interface Callback {
    void invoke(View decorView);
}
