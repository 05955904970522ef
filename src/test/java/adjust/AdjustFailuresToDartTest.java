package adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import engine.PlatformRegistry;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import launcher.DartSide;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Adjust's tracking failures forwarded to Dart: Dart starts the SDK through the Adjust plug-in on the
 * launcher activity's engine, naming its callbacks, and tracks an event; the tracking server (on this
 * machine, the setting "adjust.url") refuses both, and MediaHolder (session failures) and ProcessLockHolder
 * (event failures) call the plug-in's channel with the callback names, where the test listens as Dart does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustFailuresToDartTest {
    private static final String CHANNEL = "com.adjust.sdk/api";

    private final List<MethodCall> toDart = new ArrayList<>();
    private HttpServer server;
    private PlatformRegistry engine;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean event = exchange.getRequestURI().getPath().equals("/event");
            byte[] body = (event ? "{\"error\":\"Event failed\",\"adid\":\"5f1c0a\"}" : "{\"message\":\"Session failed (Bad token)\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(event ? 500 : 400, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("adjust.url", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        engine = DartSide.start().getFlutterEngine();
        engine.executor.dartMessenger.setDartHandler(CHANNEL, (message, reply) -> {
            toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            reply.reply(null);
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("adjust.url");
    }

    private void awaitToDart(int count) throws InterruptedException {
        for (int i = 0; i < 200 && toDart.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, toDart.size());
    }

    /**
     * The refused session reaches Dart under its callback's name, the server's answer as JSON text; the refused
     * event under its own, every value as text, to be retried after the server's error.
     */
    @Test
    public void sessionAndEventTrackingFailuresReachDart() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("appToken", "2fm9gkqubvpc");
        config.put("environment", "sandbox");
        config.put("sessionFailureCallback", "adj-session-tracking-failed");
        config.put("eventFailureCallback", "adj-event-tracking-failed");
        assertEquals("success: null", DartSide.call(engine, CHANNEL, "initSdk", config).toString());
        awaitToDart(1);
        assertEquals("adj-session-tracking-failed", toDart.get(0).method);
        Map<?, ?> session = (Map<?, ?>) toDart.get(0).arguments;
        assertEquals("Session failed (Bad token)", session.get("message"));
        assertEquals("false", session.get("willRetry"));
        assertEquals("{\"message\":\"Session failed (Bad token)\"}", session.get("jsonResponse"));

        Map<String, Object> event = new HashMap<>();
        event.put("eventToken", "abc123");
        event.put("callbackId", "cb-7");
        assertEquals("success: null", DartSide.call(engine, CHANNEL, "trackEvent", event).toString());
        awaitToDart(2);
        assertEquals("adj-event-tracking-failed", toDart.get(1).method);
        Map<?, ?> sent = (Map<?, ?>) toDart.get(1).arguments;
        assertEquals("Event failed", sent.get("message"));
        assertEquals("5f1c0a", sent.get("adid"));
        assertEquals("abc123", sent.get("eventToken"));
        assertEquals("cb-7", sent.get("callbackId"));
        assertEquals("true", sent.get("willRetry"));
        assertTrue(((String) sent.get("jsonResponse")).contains("\"error\":\"Event failed\""));
    }
}
