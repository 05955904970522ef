/*
 * Handles a session file in one of two ways. An empty file is deleted, along with its parent
 * directory if that directory is left empty. A non-empty file is handed to the uploader together
 * with a debug configuration, but only when a debug log exists. A static set of absolute paths
 * stops the same file from being handed off twice; if no debug log exists, the path is dropped
 * from the set again.
 */
package app.session4;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.router.MethodRouter;
import session2.SessionTaskHost;

public final class SessionFileCleaner {
    // Absolute paths of files already handed off for upload.
    public static final Set pendingFiles = Collections.newSetFromMap(new ConcurrentHashMap());
    public final DebugLogChecker configResolver;
    public final MethodRouter uploader;

    public SessionFileCleaner(DebugLogChecker debugLogChecker, MethodRouter methodRouter) {
        Ul.l.f(debugLogChecker, "s3ConfigResolver");
        this.configResolver = debugLogChecker;
        this.uploader = methodRouter;
    }

    public final void cleanupFile(File file) {
        File parentFile;
        Ul.l.f(file, "file");
        // A file that no longer exists needs no cleanup.
        if (!file.exists()) {
            return;
        }
        if (file.length() != 0) {
            String absolutePath = file.getAbsolutePath();
            Ul.l.c(absolutePath);
            // Set.add returns false when the path is already pending, so a duplicate request
            // returns here without a second upload.
            if (!pendingFiles.add(absolutePath)) {
                return;
            }
            this.configResolver.getClass();
            if (!DebugLogChecker.hasDebugLog()) {
                // Removing the path again lets a later call retry this file once a debug log
                // exists.
                pendingFiles.remove(absolutePath);
                return;
            }
            JSONObject debugConfig = DebugLogChecker.findDebugConfig();
            Ul.l.c(debugConfig);
            ((SessionTaskHost) this.uploader.target).uploadAuxiliaryFile(file, debugConfig, new CacheFileCleanup(this, file, absolutePath));
            return;
        }
        // The parent is considered only after a successful delete; listFiles returns null on an
        // I/O error, and in that case the directory is left in place.
        if (file.delete() && (parentFile = file.getParentFile()) != null) {
            File[] files = parentFile.listFiles();
            if (files != null && files.length == 0) {
                parentFile.delete();
            }
        }
    }
}
