package J2;

import java.io.FileDescriptor;
import java.io.IOException;

/** A picture's Exif data (androidx ExifInterface) under its short name: m gives its rotation in degrees. */
public final class h_2 {
    private final androidx.exifinterface.media.ExifInterface exif;

    public h_2(FileDescriptor descriptor) throws IOException {
        this.exif = new androidx.exifinterface.media.ExifInterface(descriptor);
    }

    public int m() {
        return exif.getRotationDegrees();
    }
}
