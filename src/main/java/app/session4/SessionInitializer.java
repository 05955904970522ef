package app.session4;

import android.app.Application;

import app.crypto.ScreenTracker;
import app.dispatch8.DispatchContinuation;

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

    /** The context phase of a start: the session's folder, timers and screen recording (DispatchContinuation 3). */
    public static void runContextPhase(SessionInitializer initializer, RecoverableSession session) {
        new DispatchContinuation(initializer, session, null, 3).t(El.C_2.a);
    }
}
