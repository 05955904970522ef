package app.session4;

import appinfo.AppNameResolver;
import graphics.AndroidPaintDelegate;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One worker over the stored sessions: it reads what a session folder says of its session, queues
 * sessions for upload, and removes sessions and folders that hold nothing left to upload.
 */
public final class CacheWorker {
    /** The sessions queued, oldest first. */
    public final Queue<SegmentState> queue = new ConcurrentLinkedQueue<>();

    /** The folder name is the local id; a .usid file in it holds the backend session id. */
    public static AndroidPaintDelegate readSessionInfo(File sessionDir) {
        String backendId = null;
        File[] files = sessionDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".usid")) {
                    backendId = AppNameResolver.readStoredBackendSessionId(file);
                    break;
                }
            }
        }
        return new AndroidPaintDelegate(sessionDir.getName(), backendId);
    }

    /** Gives the session the backend id read from its folder when it has none yet. */
    public void applySessionInfo(AndroidPaintDelegate info, SegmentState session) {
        String backendId = (String) info.backendSessionId;
        if (!session.hasSessionId() && backendId != null && !backendId.isEmpty()) {
            session.sessionId = backendId;
        }
    }

    public synchronized void enqueue(SegmentState session) {
        if (!queue.contains(session)) {
            queue.add(session);
        }
    }

    /** Deletes a folder that holds no session data. */
    public void cleanUpDirectory(File sessionDir, String name) {
        AppNameResolver.deleteRecursively(sessionDir);
    }

    /** Drops the session from the queue and deletes its folder. */
    public void discardSession(SegmentState session) {
        queue.remove(session);
        if (session.sourceFile != null) {
            AppNameResolver.deleteRecursively(session.sourceFile);
        }
    }

    /** A session with neither a video nor an archive on disk has nothing to upload: it is discarded. */
    public boolean pruneIfEmpty(SegmentState session) {
        if (files.SessionFiles.isMissing(session.primaryFile) && files.SessionFiles.isMissing(session.backupFile)) {
            File dir = session.sourceFile;
            File[] assets = dir != null && dir.exists() ? files.SessionFiles.findVideoAssets(dir) : new File[3];
            if (assets[0] == null && assets[1] == null && assets[2] == null) {
                discardSession(session);
                return true;
            }
        }
        return false;
    }
}
