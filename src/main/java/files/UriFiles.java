/*
 * Turns a file-scheme Uri into a java.io.File over its path, rejecting any other scheme with
 * IllegalArgumentException.
 */
package files;

import android.net.Uri;

import java.io.File;

/** The file behind a file: Uri. */
public final class UriFiles {
    private UriFiles() {
    }

    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        return new File(uri.getPath());
    }
}
