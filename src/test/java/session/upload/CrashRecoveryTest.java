package session.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import app.session4.CacheWorker;
import app.session4.FileCacheManager;
import app.session4.ReadyCallback;
import app.session4.SegmentState;
import app.upload.SessionUploadController;

import files.SessionFiles;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Crash recovery of the recorder's sessions (SessionUploadManager.recoverCrashedSessions). Nothing in the tree builds
 * the upload-role SessionUploadManager, so the test builds it from what its fields take: the process's upload
 * registry (FileCacheManager), the upload, pending and recovery workers, and the upload batch as the retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashRecoveryTest {

    @Test
    public void theSessionRecordingAtACrashIsRecoveredAndQueuedForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        FileCacheManager files = FileCacheManager.getInstance();
        SessionUploadController registry = files.uploadController;
        CacheWorker pending = new CacheWorker();
        SessionUploadManager manager = new SessionUploadManager(registry, new CacheWorker(), pending, new CacheWorker(),
                new ReadyCallback(files, 4));

        // The earlier run crashed after its encoder had finished local-5's video, kept in the cache folder, which the
        // scan of stored sessions does not look in: only the crash record leads to it.
        File video = new File(SessionFiles.getDataPath(false), "local-5/video.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        SharedPreferences crash = app.getSharedPreferences("uxcam_video_crash_recovery", 0);
        crash.edit().putString("session_id", "local-5").putString("video_path", video.getPath())
                .putString("video_type", "mp4").putBoolean("encoding_started", true)
                .putBoolean("encoding_completed", true).commit();

        manager.recoverCrashedSessions();

        SegmentState session = registry.findSession("local-5");
        assertEquals(video, session.backupFile);
        assertTrue(session.ready);
        assertTrue(pending.queue.contains(session));
        assertTrue(video.exists());
        assertFalse(crash.contains("session_id"));
    }
}
