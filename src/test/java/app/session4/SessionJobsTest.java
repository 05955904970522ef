package app.session4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.uxcam.upload.worker.SessionUploadWorker;

import java.io.File;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import resolution.FixedResolution;

/**
 * Recording-SDK jobs that nothing in the app starts (no UXCam entry in the tree), run from the class
 * the SDK hands each to: frames to MP4 (JCodecEncoder as ScreenVideoController builds it), activity
 * tracking and screen tags (ActivityTracker's callbacks), upload scheduling (initScheduler's pick).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    @Test
    public void capturedFramesAreRecordedToAnMp4() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "local-7/video.mp4");
        JCodecEncoder encoder = startEncoder(video);
        ScreenContext screen = new ScreenContext(1, new ScreenInfo("Home", 0, false, false, false, false, TagMode.AUTO, 0L, true),
                Collections.emptyList(), 0L, null, 0L);
        for (int i = 1; i <= 3; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(i == 2 ? Color.RED : Color.BLUE);
            encoder.encodeFrame(new CapturedFrame(i, frame, 0, 0, 0L, 0L, 100L * i, screen,
                    FrameState.READY_FOR_ENCODING, "pixelcopy", 0L, null, null));
        }
        encoder.stop();

        byte[] bytes = Files.readAllBytes(video.toPath());
        String mp4 = new String(bytes, "ISO-8859-1");
        ByteBuffer boxes = ByteBuffer.wrap(bytes);
        assertEquals("ftyp", mp4.substring(4, 8));
        assertTrue(mp4.contains("moov") && mp4.contains("mdat") && mp4.contains("avcC"));
        int avc1 = mp4.indexOf("avc1", mp4.indexOf("stsd"));
        assertEquals(64 << 16 | 48, boxes.getInt(avc1 + 28));
        // Three samples, 100 ms apart.
        assertEquals(3, boxes.getInt(mp4.indexOf("stsz") + 12));
        int stts = mp4.indexOf("stts");
        assertEquals(List.of(3, 100), List.of(boxes.getInt(stts + 12), boxes.getInt(stts + 16)));
    }

    private static JCodecEncoder startEncoder(File video) {
        SmoothScrollAction config = new SmoothScrollAction();
        config.dx = 64;
        config.dy = 48;
        config.targetPosition = 10;
        config.interpolator = video;
        JCodecEncoder encoder = new JCodecEncoder(new SmoothScrollAction(config), new FixedResolution(64, 48), new EncodingTelemetry());
        encoder.prepare();
        return encoder;
    }

    @Test
    public void resumedActivitiesAreTaggedOnceTheSessionStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        AppComponents components = AppComponents.getInstance();
        components.getSessionController().registerLifecycleCallbacks();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Before the session starts the lifecycle's tag waits in the queue.
        ScreenTaggingCoordinator coordinator = components.getEventSink();
        List<?> screens = components.getPipeline().timelineData.screens;
        assertEquals(1, coordinator.stateStore.requests.size());
        assertTrue(screens.isEmpty());

        // What the session start does: the session is active and the coordinator replays the queue.
        components.getDeviceInfo().sessionActive = true;
        coordinator.startSession(0L);
        coordinator.triggerAutoTag(activity, TagSource.WINDOW_FOCUS);
        coordinator.requestTag(activity, TagMode.MANUAL, TagSource.LIFECYCLE, "Checkout", null);
        // The next session tags the screen in front again under its last name.
        coordinator.endSession(1L);
        coordinator.startSession(1L);

        List<String> names = new ArrayList<>();
        for (Object entry : screens) {
            names.add(((TimelineRecorder.ScreenEntry) entry).name);
        }
        // The repeated automatic tag of the same activity is skipped.
        assertEquals(List.of("FragmentActivity", "Checkout", "Checkout"), names);
    }

    @Test
    public void taggedScreensStartWhenTheyAreTagged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        AppComponents.instance = null;
        AppComponents components = AppComponents.getInstance();
        components.getSessionController().registerLifecycleCallbacks();
        // The activity resumes before the session starts: its tag waits in the queue.
        long opening = SystemClock.elapsedRealtime();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        long resumed = SystemClock.elapsedRealtime();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));

        ScreenTaggingCoordinator coordinator = components.getEventSink();
        components.getDeviceInfo().sessionActive = true;
        coordinator.startSession(0L);
        // The next session, 3 s after the first ended, tags the screen in front again.
        coordinator.endSession(1L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        long restarted = SystemClock.elapsedRealtime();
        coordinator.startSession(1L);

        List<Long> starts = new ArrayList<>();
        for (Object entry : components.getPipeline().timelineData.screens) {
            starts.add(((TimelineRecorder.ScreenEntry) entry).startTime);
        }
        assertEquals(2, starts.size());
        assertTrue(starts.toString(), starts.get(0) >= opening && starts.get(0) <= resumed);
        assertEquals(restarted, (long) starts.get(1));
        Reference.reachabilityFence(activity);
    }

    @Test
    public void sessionUploadIsScheduledWithWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at process start; Robolectric leaves it to the test.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        RecordingHelper.initScheduler(app);
        SessionUploadScheduler scheduler = RecordingHelper.workManagerScheduler;
        assertEquals(Success.SUCCESS, scheduler.enqueueUpload("s-9"));
        // Scheduling again replaces the pending upload of the session.
        assertEquals(Success.SUCCESS, scheduler.enqueueUpload("s-9"));

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("session_upload_s-9").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().containsAll(List.of("session_upload", SessionUploadWorker.class.getName())));
        assertEquals(NetworkType.CONNECTED, work.get(0).getConstraints().getRequiredNetworkType());
    }
}
