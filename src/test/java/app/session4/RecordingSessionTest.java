package app.session4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core4.SettingsHandler;
import app.crypto.ScreenTracker;
import app.dispatch8.DispatchContinuation;

import core.RecordingFlags;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.HttpFailure;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import privacy.PrivacyRuleManager;

/**
 * The session-recording SDK, which nothing in the running app starts (no UXCamContentProvider in
 * the manifest, MainApplication registers LifecycleCallbacks mode 1 only), tested from its own
 * steps. Verifying the app key: the answers the verify request can get are handed to the
 * verify-response listener (SettingsHandler) here (SessionStartStopTest sends the request), which
 * turns the backend's answer into the session's settings and upload tokens and caches it for a
 * later offline start. Starting a session: the verified settings are applied, then the session's
 * start step (DispatchContinuation kind 3) runs on the recorder AppComponents builds.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingSessionTest {
    private static final String VERIFY_RESPONSE = "{\"status\":true,\"verifyLimits\":{\"maxPendingSessions\":5},"
            + "\"data\":{\"sessionId\":\"s-42\",\"uploadEnabled\":false,\"logLevel\":2,"
            + "\"settings\":{\"videoQuality\":4,\"maxOfflineVideos\":7},\"cancelledSessionUrl\":\"/cancel\","
            + "\"s3\":{\"data\":{\"body\":{\"X-Amz-Date\":\"20260101T000000Z\",\"X-Amz-Expires\":3600}}}}}";

    private final List<Object> results = new ArrayList<>();
    private SessionVerifier verifier;
    private VerificationContext context;

    private SettingsHandler listener(String appKey) {
        if (verifier == null) {
            Application app = RuntimeEnvironment.getApplication();
            // What the SDK keeps from the first resumed activity (ActivityTracker.runActivityTasks).
            appinfo.AppNameResolver.appContext = app;
            ConfigHolder config = new ConfigHolder();
            SessionUploadHelper store = new SessionUploadHelper();
            VerificationContextBuilder builder = new VerificationContextBuilder(app, config, store, "root");
            verifier = new SessionVerifier(app, config, store, new JsonPayloadParser(app), builder);
            context = builder.buildTriggerContext(AutomaticStart.INSTANCE);
        }
        return new SettingsHandler((core.VerifyResultCallback) results::add, verifier, context, appKey);
    }

    private Object last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void verifiedSettingsAreCachedAndStartAnOfflineSession() throws Exception {
        listener("app-key-1").onParsed(new JSONObject(VERIFY_RESPONSE), 0L, 5L);

        VerifiedSettingsSuccess verified = (VerifiedSettingsSuccess) last();
        assertEquals("s-42", verified.verifiedSettings.sessionId);
        assertTrue(verified.verifiedSettings.recordingEnabled);
        assertFalse(verified.verifiedSettings.uploadEnabled);
        assertEquals(4, verified.verifiedSettings.videoQuality);
        assertEquals(2, verified.verifiedSettings.logLevel);
        // 2026-01-01T00:00:00Z plus 3600 s less the 900 s margin.
        assertEquals(1767225600000L + 2700_000L, verified.uploadTokens.expiresAt);
        assertEquals("/cancel", verified.uploadTokens.cancelUrl);
        assertEquals(Integer.valueOf(5), verified.metadata.verifyLimits.maxPendingSessions);
        assertEquals(Integer.valueOf(7), verified.metadata.verifyLimits.maxOfflineVideos);

        // The next verification times out: the cached settings start an offline session, without tokens.
        listener("app-key-1").onError(new SocketTimeoutException("timeout"));
        VerifiedSettingsSuccess cached = (VerifiedSettingsSuccess) last();
        assertNull(cached.verifiedSettings.sessionId);
        assertNull(cached.uploadTokens);
        assertTrue(cached.metadata.isOfflineSession);
        assertEquals(4, cached.verifiedSettings.videoQuality);
        assertFalse(cached.verifiedSettings.uploadEnabled);
    }

    @Test
    public void refusalsAndFailuresAreReportedWithTheirRetryRule() throws Exception {
        listener("app-key-2").onParsed(new JSONObject(VERIFY_RESPONSE), 0L, 5L);

        // A refused key (status false) fails with the backend's message, not with cached settings.
        listener("app-key-2").onParsed(new JSONObject("{\"status\":false,\"error\":{\"message\":\"bad key\"}}"), 0L, 1L);
        assertFailure(FailureReason.PRECONDITION_FAILED, null, "bad key");
        // A DNS failure never falls back to the cache, even with one stored.
        listener("app-key-2").onError(new UnknownHostException("no host"));
        assertFailure(FailureReason.NETWORK_ERROR, false, null);
        // 401 is not retried; a server error without a cached answer is.
        listener("app-key-2").onHttpError(new HttpFailure(401, "Unauthorized"));
        assertFailure(FailureReason.UNAUTHORIZED, false, "HTTP 401: Unauthorized");
        listener("other-key").onHttpError(new HttpFailure(503, "Unavailable"));
        assertFailure(FailureReason.SERVER_ERROR, true, "HTTP 503: Unavailable");
        // A network failure without a cached answer is retried.
        listener("other-key").onError(new IOException("reset"));
        assertFailure(FailureReason.NETWORK_ERROR, true, "reset");
    }

    private void assertFailure(FailureReason reason, Boolean retryable, String message) {
        ReasonedFailure failure = (ReasonedFailure) last();
        assertEquals(reason, failure.reason);
        if (retryable != null) {
            assertEquals(retryable, failure.retryable);
        }
        if (message != null) {
            assertEquals(message, failure.message);
        }
    }

    @Test
    public void sessionStartsWithTheVerifiedSettingsAndKeepsItsProperties() throws Exception {
        ScreenTracker tracker = startSession(false);
        assertTrue(tracker.recording);
        // Video recording is on, so the start waits for the first video frames.
        assertTrue(tracker.latch != null);
        // videoQuality 4 picks the phone profile's frame time (ms).
        assertEquals(83, com.uxcam.datamodel.SdkSettings.f);
    }

    @Test
    public void optingOutOfVideoStartsTheSessionWithoutVideo() throws Exception {
        ScreenTracker tracker = startSession(true);
        assertTrue(RecordingFlags.optOutRequested);
        assertFalse(com.uxcam.datamodel.SdkSettings.e);
        assertNull(tracker.latch);
    }

    /** Applies the verified settings, then starts a session and sets a property before and after. */
    private ScreenTracker startSession(boolean optedOutOfVideo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        ScreenTracker.startTime = 0L;
        RecordingFlags.optOutRequested = false;
        app.getSharedPreferences("UXCamPreferences", 0).edit().putBoolean("opt_out_of_video_recording", optedOutOfVideo).commit();
        JSONObject response = new JSONObject(VERIFY_RESPONSE);
        response.getJSONObject("data").getJSONObject("settings").put("anr", new JSONArray("[5,2]"));
        new SettingsHandler(response, app, new PrivacyRuleManager(), null, "s-42").applySettings();

        AppComponents components = AppComponents.getInstance();
        Mp4Muxer recorder = components.getRecorder();
        SessionStore store = components.getDeviceInfo();
        store.setSessionProperty("gold", "plan");
        assertTrue(((Map<?, ?>) store.sessionProperties.values).isEmpty());

        RecoverableSession session = new RecoverableSession("local-1", "s-42", null,
                new File(app.getFilesDir(), "local-1"), System.currentTimeMillis(), null, null);
        new DispatchContinuation(recorder.initializer, session, null, 3).t(El.C_2.a);
        ScreenTracker tracker = recorder.initializer.screenTracker;
        assertSame(session, tracker.session);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        store.setSessionProperty("gold", "plan");
        assertEquals("gold", ((Map<?, ?>) store.sessionProperties.values).get("plan"));
        return tracker;
    }
}
