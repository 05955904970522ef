package app.session4;

import android.app.Activity;

/** Told of the first activity of a session. */
public interface TimelineItem {
    void onFirstActivity(Activity activity);
}
