package paths;

import java.io.File;

import files.FileUtils;

/** Where session recordings are kept: a root folder in the app's files, one folder per session under it. */
public final class StoragePaths {
    private StoragePaths() {
    }

    /** The root folder's path; with create the folder is made when missing. */
    public static String rootDirectory(boolean create) {
        File root = new File(FileUtils.appContext().getFilesDir(), "UXCam");
        if (create && !root.exists()) {
            root.mkdirs();
        }
        return root.getAbsolutePath();
    }

    /** The folder of one session, made when missing. */
    public static String sessionDirectory(String sessionId) {
        File directory = new File(rootDirectory(true), sessionId);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }
}
