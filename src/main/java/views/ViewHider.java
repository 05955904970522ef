package views;

import android.view.View;

/** Hides a view. */
public interface ViewHider {
    void hideView(View view);
}
