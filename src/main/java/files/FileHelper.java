package files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** File helpers of the editor's storage. */
public final class FileHelper {
    public FileHelper() {
    }

    /** The whole file as UTF-8 text. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** Deletes the directory with everything in it. */
    public static void deleteDirectory(File directory) {
        FileUtils.deleteRecursive(directory);
    }

    /** Empties the directory of earlier outputs, leaving it in place (made when missing). */
    public static void prepareDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.deleteRecursive(child);
            }
        }
        directory.mkdirs();
    }
}
