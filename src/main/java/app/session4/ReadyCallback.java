package app.session4;

import java.util.List;

import app.upload.SessionUploadController;

/**
 * Cache work run on the FileCacheManager's scheduler thread. Kind 1 (a session has started) takes
 * back into the upload registry the sessions that earlier runs left on disk; kind 4 (an upload
 * batch was asked for) does the same and then hands every ready session that is not uploading yet
 * to the upload thread.
 */
public final class ReadyCallback implements Runnable {
    public final FileCacheManager manager;
    public final int kind;

    public ReadyCallback(FileCacheManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        SessionUploadController controller = manager.uploadController;
        List<SessionState3> manifests = controller.listUploadManifests();
        if (kind == 1) {
            for (SessionState3 manifest : manifests) {
                controller.getOrCreateSession(manifest);
            }
            return;
        }
        for (SessionState3 manifest : manifests) {
            SegmentState session = controller.getOrCreateSession(manifest);
            if (session == null || !session.ready || session.uploading) {
                continue;
            }
            session.uploading = true;
            manager.executor.execute(() -> {
                controller.dispatch(session, null);
                session.uploading = false;
            });
        }
    }
}
