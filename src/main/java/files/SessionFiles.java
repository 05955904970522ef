package files;

import java.io.File;

/** Where the recorded sessions' folders are kept and which of their files count as session data. */
public final class SessionFiles {
    private SessionFiles() {
    }

    /** The folder that holds one sub-folder per session (created when create is set). */
    public static String getDataPath(boolean create) {
        return math.MathUtils.getCacheDirPath(create);
    }

    /** Names of the files a session folder holds besides its data files: the video, its archive and the session marker. */
    public static boolean isSessionFileName(String name) {
        return name.endsWith(".mp4") || name.endsWith(".h264") || name.endsWith(".zip") || name.endsWith(".usid")
                || "upload_manifest.json".equals(name);
    }

    /** The session's video (mp4), its plain zip and its encrypted video.zip; each null when absent. */
    public static File[] findVideoAssets(File sessionDir) {
        File[] assets = new File[3];
        File[] files = sessionDir.listFiles();
        if (files == null) {
            return assets;
        }
        for (File file : files) {
            String name = file.getName();
            if ("video.zip".equals(name)) {
                assets[2] = file;
            } else if (name.endsWith(".zip")) {
                assets[1] = file;
            } else if (name.endsWith(".mp4")) {
                if (assets[0] == null) {
                    assets[0] = file;
                }
                if (assets[1] == null) {
                    assets[1] = file;
                }
            }
        }
        return assets;
    }

    /** True when there is no file, or it does not exist or is empty. */
    public static boolean isMissing(File file) {
        return file == null || !file.exists() || file.length() == 0L;
    }
}
