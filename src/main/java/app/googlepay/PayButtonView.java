package app.googlepay;

import android.content.Context;
import android.widget.FrameLayout;

/** The Google Pay button's native view; a click on it is handed to its parent view. */
public final class PayButtonView extends FrameLayout {
    public PayButtonView(Context context) {
        super(context);
    }
}
