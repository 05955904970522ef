package clickable;

import android.view.ViewConfiguration;

/** How long a press inside a scrolling container is held back before it shows (the tap timeout). */
public final class PressTiming {
    public static final long DELAY = ViewConfiguration.getTapTimeout();

    private PressTiming() {
    }
}
