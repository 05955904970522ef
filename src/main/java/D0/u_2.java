package D0;

import android.view.View;

/** A view's input connection source: a is the view the connection is made for. */
public final class u_2 {
    public final View a;

    public final Object b;
    public final Object c;

    public u_2(View view) {
        this(view, null, null);
    }

    /** A text toolbar request for the view, with its menu (b) and callback (c). */
    public u_2(View view, Object menu, Object callback) {
        this.a = view;
        this.b = menu;
        this.c = callback;
    }
}
