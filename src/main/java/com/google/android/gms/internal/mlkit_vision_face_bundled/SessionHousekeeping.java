package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.File;

import files.FileUtils;
import paths.StoragePaths;

/** Session-recording housekeeping. */
public final class SessionHousekeeping {
    private SessionHousekeeping() {
    }

    /** Drops the sessions still waiting on this device (the server asked to purge them). */
    public static void a() {
        File[] sessions = new File(StoragePaths.rootDirectory(false)).listFiles();
        if (sessions == null) {
            return;
        }
        for (File session : sessions) {
            FileUtils.deleteRecursive(session);
        }
    }
}
