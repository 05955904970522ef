package widget;

import android.content.Context;
import android.view.View;

/** The view whose drawing a DrawGate holds back. */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
