package app.io;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Reads a whole file as UTF-8 text. */
public final class FileContents {
    private FileContents() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
