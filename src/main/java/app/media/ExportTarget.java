package app.media;

import android.util.Size;

import java.io.File;
import java.util.List;

/** One file an export writes: the video ranges laid end to end in it, the file and its size. */
public final class ExportTarget {
    public final List frames;
    public final File outputFile;
    public final Size size;

    public ExportTarget(List frames, File outputFile, Size size) {
        this.frames = frames;
        this.outputFile = outputFile;
        this.size = size;
    }
}
