package app.session4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.channel.ProcessLockHolder;
import app.upload.SessionUploadController;

/**
 * The recorder's store of session files waiting for upload: the registry of those sessions, a
 * single thread that schedules their cache work (registering, batching, cancelling) and one that
 * runs the uploads. One instance serves the process.
 */
public final class FileCacheManager {
    private static volatile FileCacheManager instance;

    public final SessionUploadController uploadController;
    /** Runs the cache work in order, one task at a time. */
    public final ExecutorService scheduler = Executors.newSingleThreadExecutor();
    /** Runs the uploads, one at a time. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FileCacheManager(SessionUploadController uploadController) {
        this.uploadController = uploadController;
    }

    public static FileCacheManager getInstance() {
        FileCacheManager manager = instance;
        if (manager == null) {
            synchronized (FileCacheManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new FileCacheManager(new SessionUploadController(new ProcessLockHolder(20)));
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /** A cancelled session leaves the upload registry; its code is recorded as the failure. */
    public final void onSessionCancelled(String localSessionId, Object code) {
        this.uploadController.markUploadFailed(code, localSessionId);
        this.uploadController.removeSession(localSessionId);
    }
}
