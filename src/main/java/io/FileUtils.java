package io;

import java.io.File;

/** File helpers of the Kotlin standard library (kotlin.io.FilesKt). */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file or the directory with all it holds; true when all of it is gone. */
    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /** The whole content of the file. */
    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
