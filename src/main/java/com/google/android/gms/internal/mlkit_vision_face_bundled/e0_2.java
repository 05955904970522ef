package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard and on-screen bounds of views. */
public final class e0_2 {

    private e0_2() {
    }

    /** Focuses view and shows the keyboard for it. */
    public static void b(InputMethodManager inputMethodManager, View view) {
        view.requestFocus();
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The bounds of view in screen coordinates. */
    public static Rect c(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Hides the keyboard shown for view and takes the focus from it. */
    public static void d(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }
}
