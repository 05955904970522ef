package app.controls;

import android.content.Context;

/** Works out the camera controls' layout options; holds the context whose resources size them. */
public final class ControlsLayoutResolver {
    public final Context context;

    public ControlsLayoutResolver(Context context) {
        this.context = context;
    }
}
