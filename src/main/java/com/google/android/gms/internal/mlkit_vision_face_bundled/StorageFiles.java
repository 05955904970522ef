package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/** File helpers of the session and draft storage. */
public final class StorageFiles {

    private StorageFiles() {
    }

    /** Deletes everything inside dir; dir itself stays. */
    public static void a(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            FilesKt.deleteRecursively(child);
        }
    }

    /** Deletes (recursively) each of files for which shouldDelete answers true. */
    public static void b(File[] files, Function1 shouldDelete) {
        for (File file : files) {
            if (Boolean.TRUE.equals(shouldDelete.invoke(file))) {
                FilesKt.deleteRecursively(file);
            }
        }
    }

    /** A sorted copy of files. */
    public static File[] b(File[] files, Comparator comparator) {
        File[] sorted = Arrays.copyOf(files, files.length);
        Arrays.sort(sorted, comparator);
        return sorted;
    }

    /** The tree under dir, one entry a line, indented by depth, with file sizes. */
    public static String c(File dir) {
        StringBuilder out = new StringBuilder();
        tree(dir, 0, out);
        return out.toString();
    }

    private static void tree(File file, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(file.getName());
        if (file.isDirectory()) {
            out.append('/').append('\n');
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File child : children) {
                    tree(child, depth + 1, out);
                }
            }
        } else {
            out.append(" (").append(file.length()).append(" bytes)\n");
        }
    }

    /** Writes bytes at the file pointer of file. */
    public static void d(RandomAccessFile file, byte[] bytes) throws IOException {
        file.write(bytes);
    }
}
