package qb;

import android.view.View;

/** The software keyboard controller of a view (androidx SoftwareKeyboardControllerCompat) under its short name: the view it works on. */
public final class a_2 {
    public final View view;

    public a_2(View view) {
        this.view = view;
    }
}
