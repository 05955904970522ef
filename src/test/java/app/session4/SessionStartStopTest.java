package app.session4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.uxcam.UXCamContentProvider;
import com.uxcam.service.UploadService;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import engine.PlatformRegistry;
import launcher.DartSide;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starting and stopping a recording session, as Dart asks the session-recording plug-in through the launcher
 * activity's engine: its start runs the SDK's start (UxcamStartCoroutine) on the recorder AppComponents builds,
 * with the launcher activity tracked by the SDK's lifecycle callbacks (registered by its start-up provider with
 * the first activity); the app key is verified by a backend on this machine (the "session.verify.url" setting).
 * The stop is the plug-in's, and the upload service's "value_stop_uxcam" command.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStartStopTest {
    private Application app;
    private PlatformRegistry engine;
    private AppComponents components;
    private Mp4Muxer recorder;
    private HttpServer backend;
    private final AtomicInteger verifications = new AtomicInteger();

    @Before public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh SDK for this application, as a new process has.
        AppComponents.instance = null;
        backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.createContext("/verify", exchange -> {
            verifications.incrementAndGet();
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer = request.contains("\"appKey\":\"app-key-1\"")
                    ? "{\"status\":true,\"data\":{\"sessionId\":\"s-42\",\"settings\":{\"videoQuality\":4}}}"
                    : "{\"status\":false,\"error\":{\"message\":\"bad key\"}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        backend.start();
        System.setProperty("session.verify.url", "http://" + backend.getAddress().getHostString() + ":" + backend.getAddress().getPort() + "/verify");
        // As Android does, the SDK's start-up provider from the manifest is made before the launcher activity.
        Robolectric.buildContentProvider(UXCamContentProvider.class)
                .create(app.getPackageManager().getProviderInfo(new ComponentName(app, UXCamContentProvider.class), 0));
        engine = DartSide.start().getFlutterEngine();
        components = AppComponents.getInstance();
        recorder = components.getRecorder();
    }

    @After public void tearDown() {
        backend.stop(0);
    }

    private void start(boolean optedOut) throws InterruptedException {
        start(optedOut, "app-key-1");
    }

    private void start(boolean optedOut, String appKey) throws InterruptedException {
        app.getSharedPreferences("UXCamPreferences", 0).edit().putBoolean("opt_out", optedOut).commit();
        assertEquals("success: true", DartSide.call(engine, "flutter_uxcam", "startWithConfiguration",
                Collections.singletonMap("config", Collections.singletonMap("userAppKey", appKey))).toString());
    }

    private boolean recording() {
        return !(Boolean) recorder.getState().check(null, null, false, null, false, null, null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aSessionStartsUnlessOptedOutAndStops() throws Exception {
        start(true);
        assertSame(IdleState.instance, recorder.sessionHolder.sessionFlow.getValue());
        assertFalse(recorder.getState().sdkActive.get());

        // Fragment tracking on, as the SDK's settings (not in the tree) turn it on.
        components.uploadPolicy = new UploadPolicy(true);
        components.getClockSettings().enabled = true;
        start(false);
        await(this::recording);
        // The activity phase tracked the activity in front and its fragments.
        assertTrue(components.gestureManager != null);
        RecordingState2 running = recorder.sessionHolder.sessionFlow.getValue();
        assertTrue(running instanceof RunningState);
        assertEquals("s-42", ((RunningState) running).session.backendSessionId);
        assertSame(((RunningState) running).session, recorder.initializer.screenTracker.session);
        assertTrue(components.getDeviceInfo().sessionActive);

        assertEquals("success: null", DartSide.call(engine, "flutter_uxcam", "stopSessionAndUploadData", null).toString());
        await(() -> !recording());
        assertSame(StoppedState.INSTANCE, recorder.sessionHolder.sessionFlow.getValue());

        // The upload service's stop command stops a session too.
        start(false);
        await(this::recording);
        Intent stop = new Intent(app, UploadService.class).putExtra("arg_which_service", "value_stop_uxcam");
        Robolectric.buildService(UploadService.class, stop).create().startCommand(0, 1);
        await(() -> !recording());
    }

    @Test
    public void aStartWaitsForAnActivityAndNotAfterARefusedKey() throws Exception {
        // No activity in front: the start waits.
        appinfo.AppNameResolver.currentActivity = null;
        start(false);
        assertTrue(recorder.getState().pending);
        assertEquals(0, verifications.get());

        // A refused key fails the start, and blocks later starts; any other failure lets a start try again.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        start(false, "other-key");
        await(() -> recorder.sessionHolder.sessionFlow.getValue() instanceof FailedState);
        assertEquals(new FailedState(ErrorCode.VERIFICATION_FAILED, "bad key"), recorder.sessionHolder.sessionFlow.getValue());
        assertFalse(recorder.getState().sdkActive.get());
        start(false);
        assertEquals(1, verifications.get());
        recorder.sessionHolder.reportError(ErrorCode.INTERNAL_ERROR, null);
        start(false);
        await(this::recording);
        assertEquals(2, verifications.get());
    }
}
