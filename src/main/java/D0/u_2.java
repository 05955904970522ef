package D0;

import android.view.View;

/** A view's input connection source: a is the view the connection is made for. */
public final class u_2 {
    public final View a;

    public u_2(View view) {
        this.a = view;
    }
}
