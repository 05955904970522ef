/*
 * Tests the cancel path of the session controller that a freshly built AppComponents graph holds.
 * Each test first sets AppNameResolver.appContext and clears AppComponents.instance, so that
 * getInstance rebuilds the graph on this test's Application and no store state carries over from
 * another test. The helper `cancel` reaches the suspend cancelSession by reflection and turns its
 * raw Result into text. The tests cover four things: a failed cancel is queued in the
 * SessionCancelStore; the cancel URL comes from the cached JSON under
 * "verification_response_<id>"; the shape of the request body; and a real POST to a loopback HTTP
 * server.
 */
package session3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import app.session4.AnimationStartListener;
import app.session4.AppComponents;
import app.session4.CancelGateway;
import app.session4.SessionCancelStore;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session controller's cancel call, on the controller the recorder's cancel gateway is built with
 * (AppComponents.getCaptureManager): it needs the cancel URL of the session's cached verification answer, and builds
 * the cancel request's body from the device and the reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionControllerTest {

    /**
     * cancelSession returns a Result, so its JVM method has a mangled name and answers the Result's raw value
     * (a Failure, or Unit); it does not suspend when nothing fails, so the raw value is read as text at once.
     */
    private static String cancel(SessionController controller, String sessionId) throws Exception {
        // A suspend function's JVM signature ends with a Continuation parameter, so that is the
        // third type listed. If the mangled name changes, getMethod throws NoSuchMethodException
        // and every test that uses this helper fails.
        Method cancel = SessionController.class.getMethod("cancelSession-0E7RQCE", String.class,
                AnimationStartListener.class, Continuation.class);
        // runBlocking supplies the continuation and returns whatever the lambda returns. For
        // example, a success comes back as "kotlin.Unit", and a failure as the Failure's text with
        // its message.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return String.valueOf(cancel.invoke(controller, sessionId, AnimationStartListener.DATA_FILTER, continuation));
            } catch (ReflectiveOperationException e) {
                // Kotlin's Function2.invoke declares no checked exceptions, so the lambda cannot
                // rethrow ReflectiveOperationException. Wrapping it keeps the cause attached to
                // the failing test.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aBackendCancelThatFailsIsQueuedToBeSentAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        CancelGateway gateway = AppComponents.getInstance().getCaptureManager();
        // The controller's cache field is the same SessionCancelStore the gateway writes to, so
        // the test can read the queued cancels directly.
        SessionCancelStore store = (SessionCancelStore) gateway.getBackendRpc().cache;

        // No verification answer is cached for the session, so the cancel call fails.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> gateway.sendCancelRpc("b-7", AnimationStartListener.DATA_FILTER, continuation));
        // Map.of equality means the store must hold exactly one entry, keyed by the session id and
        // mapped to the reason's code.
        assertEquals(Map.of("b-7", AnimationStartListener.DATA_FILTER.code), store.getCancelledSessions());
    }

    @Test
    public void cancelNeedsTheCachedCancelUrlAndSendsReasonAndDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        SessionController controller = AppComponents.getInstance().getCaptureManager().getBackendRpc();
        SessionCancelStore store = (SessionCancelStore) controller.cache;

        String failed = cancel(controller, "s-7");
        // The result text is used as the assertion message, so a failure shows what the call
        // actually returned.
        assertTrue(failed, failed.contains("No cancel URL found for session s-7"));
        // The cached answer is present but its cancelledSessionUrl is empty, and the call still
        // reports no cancel URL, so an empty string counts as missing.
        store.putString("verification_response_s-7", "{\"data\":{\"cancelledSessionUrl\":\"\"}}");
        assertTrue(cancel(controller, "s-7").contains("No cancel URL found"));

        store.putString("verification_response_s-7", "{\"data\":{\"cancelledSessionUrl\":\"/sessions/cancel\"}}");
        // A relative path is returned exactly as it is stored; only the next test stores a full
        // URL.
        assertEquals("/sessions/cancel", controller.getCachedCancelUrl("s-7"));

        // Robolectric's settings provider backs ANDROID_ID, which the body reports as deviceId.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Buffer buffer = new Buffer();
        // The reason is passed as its ordinal, and the request body is written into an okio Buffer
        // so its UTF-8 JSON can be parsed back.
        SessionController.createVerificationBody(controller, "s-7", AnimationStartListener.DATA_FILTER.ordinal()).body.writeTo(buffer);
        JSONObject body = new JSONObject(buffer.readUtf8());
        assertEquals(AnimationStartListener.DATA_FILTER.ordinal(), body.getInt("reasonForCancellation"));
        assertEquals("android", body.getString("platform"));
        // The expected osVersion is whatever Build.VERSION.RELEASE reports under Robolectric's
        // SDK, so it follows the configured SDK.
        assertEquals(Build.VERSION.RELEASE, body.getString("osVersion"));
        assertEquals("3.9.1", body.getString("sdkVersion"));
        assertEquals("device-1", body.getString("deviceId"));
    }

    @Test
    public void cancelPostsTheBodyToTheCachedCancelUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        SessionController controller = AppComponents.getInstance().getCaptureManager().getBackendRpc();
        SessionCancelStore store = (SessionCancelStore) controller.cache;

        // A backend on loopback that answers 200 and keeps what each call sent.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the OS pick a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sessions/cancel", exchange -> {
            // The handler runs on the server's own thread, which is why received is a
            // CopyOnWriteArrayList.
            received.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // A full absolute URL is cached here, so the controller posts to this server rather
            // than to a relative path.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sessions/cancel";
            store.putString("verification_response_s-8", "{\"data\":{\"cancelledSessionUrl\":\"" + url + "\"}}");
            String result = cancel(controller, "s-8");
            // A successful call prints as "kotlin.Unit", so any text containing "Failure" means
            // the Result failed.
            assertFalse(result, result.contains("Failure"));
            assertEquals(1, received.size());
            assertTrue(received.get(0), received.get(0).startsWith("POST "));
            // Stripping the "POST " prefix leaves the raw body, which must parse as the same JSON
            // that createVerificationBody builds.
            JSONObject body = new JSONObject(received.get(0).substring("POST ".length()));
            assertEquals(AnimationStartListener.DATA_FILTER.ordinal(), body.getInt("reasonForCancellation"));
            assertEquals("android", body.getString("platform"));
        } finally {
            // The server is stopped in finally, so its port and thread are released even when an
            // assertion fails.
            server.stop(0);
        }
    }
}
