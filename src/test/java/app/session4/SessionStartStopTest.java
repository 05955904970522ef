package app.session4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.uxcam.datamodel.UXConfig;
import com.uxcam.service.UploadService;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starting and stopping a recording session. Nothing in the tree calls the SDK's start (its public entry is not here),
 * so the start runs from its coroutine (UxcamStartCoroutine) on the recorder AppComponents builds, with an activity
 * resumed under the SDK's lifecycle callbacks; the stop is the upload service's "value_stop_uxcam" command.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStartStopTest {
    private Application app;
    private AppComponents components;
    private Mp4Muxer recorder;

    @Before public void setUp() {
        app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        components = AppComponents.getInstance();
        recorder = components.getRecorder();
    }

    private void start(boolean optedOut) throws InterruptedException {
        app.getSharedPreferences("UXCamPreferences", 0).edit().putBoolean("opt_out", optedOut).commit();
        UxcamStartCoroutine start = new UxcamStartCoroutine(UXConfig.MultiSessionRecordStatus.ENABLED, false, recorder);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.run(continuation));
    }

    private boolean recording() {
        return !(Boolean) recorder.getState().check(null, null, false, null, false, null, null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aSessionStartsUnlessOptedOutAndTheServiceStopsIt() throws Exception {
        components.getSessionController().registerLifecycleCallbacks();
        Robolectric.buildActivity(FragmentActivity.class).setup();

        start(true);
        assertSame(IdleState.instance, recorder.sessionHolder.sessionFlow.getValue());
        assertFalse(recorder.getState().sdkActive.get());

        start(false);
        await(this::recording);
        RecordingState2 running = recorder.sessionHolder.sessionFlow.getValue();
        assertTrue(running instanceof RunningState);
        assertSame(((RunningState) running).session, recorder.initializer.screenTracker.session);
        assertTrue(components.getDeviceInfo().sessionActive);

        Intent stop = new Intent(app, UploadService.class).putExtra("arg_which_service", "value_stop_uxcam");
        Robolectric.buildService(UploadService.class, stop).create().startCommand(0, 1);
        await(() -> !recording());
        assertSame(StoppedState.INSTANCE, recorder.sessionHolder.sessionFlow.getValue());
    }

    @Test
    public void aStartWaitsForAnActivityAndNotAfterAFailedVerification() throws Exception {
        // No activity in front: the start waits.
        appinfo.AppNameResolver.currentActivity = null;
        start(false);
        assertTrue(recorder.getState().pending);
        assertFalse(recorder.getState().sdkActive.get());

        // A verification refused blocks later starts; any other failure lets a start try again.
        recorder.sessionHolder.reportError(ErrorCode.VERIFICATION_FAILED, "bad key");
        recorder.getState().pending = false;
        start(false);
        assertFalse(recorder.getState().pending);
        recorder.sessionHolder.reportError(ErrorCode.INTERNAL_ERROR, null);
        start(false);
        assertTrue(recorder.getState().pending);
        assertEquals(FailedState.class, recorder.sessionHolder.sessionFlow.getValue().getClass());
    }
}
