package app.session4;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import tracker.TrackerContext;

/**
 * The session starter: what a session start needs (device state, application, config holder,
 * activity tracker, the upload and gesture queues, the session metrics, the initializer and the
 * recorder), the recorder's verification made on first use, and the gateway that stops a
 * session once the starter has one.
 */
public final class Mp4Muxer {
    public final SessionStore deviceStore;
    public final Application application;
    public final ConfigHolder configHolder;
    public final ActivityTracker activityTracker;
    public final SessionUploadHelper uploadQueue;
    public final TrackerContext sessionMetrics;
    public final SessionUploadHelper gestureQueue;
    public final SessionInitializer initializer;
    public final SessionHolder sessionHolder;
    public final Lazy<VerificationSession> stateLazy = LazyKt.lazy(VerificationSession::new);
    /** The gateway that stops a running session; null until the starter has one. */
    public volatile SessionState stopGateway;

    public Mp4Muxer(SessionStore deviceStore, Application application, ConfigHolder configHolder, ActivityTracker activityTracker,
            SessionUploadHelper uploadQueue, TrackerContext sessionMetrics, SessionUploadHelper gestureQueue, SessionInitializer initializer,
            SessionHolder sessionHolder) {
        this.deviceStore = deviceStore;
        this.application = application;
        this.configHolder = configHolder;
        this.activityTracker = activityTracker;
        this.uploadQueue = uploadQueue;
        this.sessionMetrics = sessionMetrics;
        this.gestureQueue = gestureQueue;
        this.initializer = initializer;
        this.sessionHolder = sessionHolder;
    }

    public final SessionState getConfig() {
        return this.stopGateway;
    }

    /** The same gateway, under the name the session-start path reads it by. */
    public final SessionState getState() {
        return this.stopGateway;
    }
}
