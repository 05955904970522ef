package Ql;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/**
 * Kotlin's file extension functions (kotlin.io.FilesKt) under short names: copy (c), delete
 * recursively (d), extension (e), name without extension (f), read text (i), relative path (j),
 * walk (k), write text (l). Like the Kotlin functions they hand on to, none declares a checked
 * exception.
 */
public final class o_2 {
    private o_2() {
    }

    public static File c(File source, File target, boolean overwrite) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    public static boolean d(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String e(File file) {
        return FilesKt.getExtension(file);
    }

    public static String f(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String i(File file) {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }

    public static String j(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }

    public static m k(File file, n_2 direction) {
        return new m(file, direction, null);
    }

    public static void l(File file, String text) {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }
}
