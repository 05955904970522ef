package app.crypto;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;

import app.core4.SettingsHandler;
import app.router.MethodRouter;
import app.session4.ConfigHolder;
import app.session4.EasingUtils;
import app.session4.GestureOcclusionListener;
import app.session4.RecoverableSession;
import capture.CaptureSessionRegistry;
import tracker.TrackerContext;

/**
 * State of the screen recording of the current session: the session, its start time (shared,
 * read by the timers and the session store), the one-second screen timer, the settings handler,
 * and whether recording was stopped, finished or failed. Recording starts once the session
 * folder is prepared; an error stops it and releases whoever waits on the latch.
 */
public final class ScreenTracker {
    private static final String TAG = "ScreenTracker";

    /** Elapsed-realtime start of the current session; set when a session starts. */
    public static volatile long startTime;

    public final EasingUtils easing;
    public final CaptureSessionRegistry runner;
    public final ConfigHolder configHolder;
    public final TrackerContext metrics;
    public final MethodRouter router;
    public final GestureOcclusionListener occlusionListener;

    public RecoverableSession session;
    public Context appContext;
    public Timer timer;
    public SettingsHandler handler;
    /** A recording start that is still under way, or null. */
    public Object pending;
    public boolean recording;
    public boolean stopped;
    public boolean finished;
    public Throwable error;
    public CountDownLatch latch;

    public ScreenTracker(EasingUtils easing, CaptureSessionRegistry runner, ConfigHolder configHolder,
                         TrackerContext metrics, MethodRouter router, GestureOcclusionListener occlusionListener) {
        this.easing = easing;
        this.runner = runner;
        this.configHolder = configHolder;
        this.metrics = metrics;
        this.router = router;
        this.occlusionListener = occlusionListener;
    }

    /** Makes sure the session folder exists and clears a start left over from before. */
    public final void prepare() {
        this.pending = null;
        this.recording = false;
        File folder = this.session != null ? this.session.sessionFolder : null;
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            Log.w(TAG, "Could not create session folder " + folder);
        }
    }

    /** The absolute path of the session folder ("" without a session). */
    public final String getSessionPath() {
        File folder = this.session != null ? this.session.sessionFolder : null;
        return folder != null ? folder.getAbsolutePath() : "";
    }

    /** Marks the screen as being recorded for the current session. */
    public final void startRecording() {
        if (this.stopped || this.recording) {
            return;
        }
        this.recording = true;
        Log.d(TAG, "Screen recording started for " + getSessionPath());
    }

    /** A recording failure: recording stops, the error is kept and waiters are released. */
    public final void onError(Throwable error) {
        Log.e(TAG, "Screen recording failed", error);
        this.error = error;
        this.recording = false;
        this.stopped = true;
        Timer running = this.timer;
        if (running != null) {
            running.cancel();
            this.timer = null;
        }
        CountDownLatch waiting = this.latch;
        if (waiting != null) {
            waiting.countDown();
        }
    }
}
