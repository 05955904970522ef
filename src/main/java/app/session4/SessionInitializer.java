package app.session4;

import android.app.Application;

import app.crypto.ScreenTracker;

/**
 * What a session start needs from the app: the application, the activity tracker, the screen
 * tracker and the session recorder.
 */
public final class SessionInitializer {
    public final Application application;
    public final ActivityTracker activityTracker;
    public final ScreenTracker screenTracker;
    public final SessionHolder sessionHolder;

    public SessionInitializer(Application application, ActivityTracker activityTracker, ScreenTracker screenTracker, SessionHolder sessionHolder) {
        this.application = application;
        this.activityTracker = activityTracker;
        this.screenTracker = screenTracker;
        this.sessionHolder = sessionHolder;
    }
}
