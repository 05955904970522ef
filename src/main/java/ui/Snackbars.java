package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Short messages shown at the bottom of a screen. */
public final class Snackbars {

    private Snackbars() {
    }

    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
