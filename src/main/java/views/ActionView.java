package views;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an action layout is inflated into. */
public class ActionView extends FrameLayout {
    public ActionView(Context context) {
        super(context);
    }
}
