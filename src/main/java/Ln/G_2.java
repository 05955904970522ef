package Ln;

import java.io.File;

/** A request body that sends a file's content, of the given media type (none when null). */
public final class G_2 extends I_2 {
    public G_2(z_2 contentType, File file, int kind) {
        super(okhttp3.RequestBody.create(file, contentType == null ? null : contentType.mediaType));
    }
}
