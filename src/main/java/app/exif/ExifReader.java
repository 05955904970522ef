package app.exif;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

/** Reads EXIF tags of an image open at a file descriptor. */
public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(FileDescriptor fd) throws IOException {
        this.exif = new ExifInterface(fd);
    }

    /** The tag's int value, or defaultValue when the tag is absent or not a number. */
    public int getAttributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
