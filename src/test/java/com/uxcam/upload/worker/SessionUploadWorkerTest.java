package com.uxcam.upload.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.session4.FileCacheManager;
import app.upload.SessionUploadController;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session upload worker. Its scheduling (SessionUploadScheduler, WorkManager's unique work and constraints) is
 * SessionJobsTest's; WorkManager's constraint tracking is process-wide (set up by the first test that starts it), so
 * this test creates and starts the worker as WorkManager does when the work runs: through the default worker factory,
 * with the input the scheduler gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionUploadWorkerTest {

    private static ListenableWorker.Result run(Application app, String sessionId) throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor();
        Data input = new Data.Builder().putString("session_id", sessionId).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of("session_upload"),
                new WorkerParameters.RuntimeExtras(), 1, 0, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, SessionUploadWorker.class.getName(), params);
        try {
            return worker.startWork().get(20, TimeUnit.SECONDS);
        } finally {
            background.shutdown();
        }
    }

    @Test
    public void theWorkerUploadsTheRegisteredSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        appinfo.AppNameResolver.appContext = app;
        SessionUploadController registry = FileCacheManager.getInstance().uploadController;
        registry.markSessionComplete("local-4", new File(app.getFilesDir(), "local-4/video.zip"), true);

        assertEquals(ListenableWorker.Result.success(), run(app, "local-4"));
        FileCacheManager.getInstance().executor.submit(() -> { }).get();
        assertNull(registry.findSession("local-4"));

        // A blank session id fails for good (not retry): a retry would get the same input.
        assertEquals(ListenableWorker.Result.failure(), run(app, " "));
    }
}
