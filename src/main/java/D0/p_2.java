package D0;

import android.view.View;

/** A view's text input service: b is the view it serves (the input method manager is its context's). */
public final class p_2 {
    public final View b;

    public p_2(View view) {
        this.b = view;
    }
}
