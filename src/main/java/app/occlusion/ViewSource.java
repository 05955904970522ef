package app.occlusion;

import android.view.View;

/** A view registered as sensitive, and how its occlusion applies (null: the default). */
public final class ViewSource {
    public final View view;

    public final Object applyMode;

    public ViewSource(View view) {
        this.view = view;
        this.applyMode = null;
    }
}
