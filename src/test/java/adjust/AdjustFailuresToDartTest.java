package adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.channel.ProcessLockHolder;
import app.media3.MediaHolder;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.flutter.AdjustSdk;
import engine.PlatformRegistry;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Adjust's tracking failures forwarded to Dart: ProcessLockHolder (event failures) and MediaHolder (session
 * failures) call the Adjust plug-in's channel with the Dart callback's name they hold. The plug-in itself
 * (AdjustSdk) is a stand-in that builds no listener, so the test builds them as their bodies read them
 * (the method name and the plug-in) and listens on the channel as Dart does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdjustFailuresToDartTest {
    private static final String CHANNEL = "com.adjust.sdk/api";

    private final List<MethodCall> toDart = new ArrayList<>();
    private final AdjustSdk sdk = new AdjustSdk();

    @Before
    public void setUp() {
        PlatformRegistry engine = new PlatformRegistry(RuntimeEnvironment.getApplication());
        sdk.channel = new uk.q_2(engine.executor.binaryMessenger, CHANNEL);
        engine.executor.dartMessenger.setDartHandler(CHANNEL, (message, reply) -> {
            toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            reply.reply(null);
        });
    }

    /** An event failure reaches Dart under its callback's name, every value as text, the server answer as JSON text. */
    @Test
    public void eventTrackingFailureReachesDart() throws Exception {
        AdjustEventFailure failure = new AdjustEventFailure();
        failure.message = "Event failed (Server error)";
        failure.timestamp = "2026-12-16T03:00:00.000Z+0000";
        failure.adid = "5f1c0a";
        failure.eventToken = "abc123";
        failure.callbackId = "cb-7";
        failure.willRetry = true;
        failure.jsonResponse = new JSONObject("{\"error\":\"Event failed\"}");
        new ProcessLockHolder("adj-event-tracking-failed", sdk, 0).onEventTrackingFailed(failure);

        assertEquals(1, toDart.size());
        assertEquals("adj-event-tracking-failed", toDart.get(0).method);
        Map<?, ?> sent = (Map<?, ?>) toDart.get(0).arguments;
        assertEquals("Event failed (Server error)", sent.get("message"));
        assertEquals("abc123", sent.get("eventToken"));
        assertEquals("cb-7", sent.get("callbackId"));
        assertEquals("true", sent.get("willRetry"));
        assertEquals("{\"error\":\"Event failed\"}", sent.get("jsonResponse"));
    }

    /** A session failure without a server answer leaves jsonResponse out; with no channel attached nothing is sent. */
    @Test
    public void sessionTrackingFailureReachesDartOnlyWithAChannel() {
        AdjustSessionFailure failure = new AdjustSessionFailure();
        failure.message = "Session failed (No connection)";
        failure.adid = "5f1c0a";
        MediaHolder listener = new MediaHolder("adj-session-tracking-failed", sdk);
        listener.onSessionTrackingFailed(failure);

        assertEquals("adj-session-tracking-failed", toDart.get(0).method);
        Map<?, ?> sent = (Map<?, ?>) toDart.get(0).arguments;
        assertEquals("Session failed (No connection)", sent.get("message"));
        assertEquals("false", sent.get("willRetry"));
        assertFalse(sent.containsKey("jsonResponse"));

        sdk.channel = null;
        listener.onSessionTrackingFailed(failure);
        assertEquals(1, toDart.size());
    }
}
