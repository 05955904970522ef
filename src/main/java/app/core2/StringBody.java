package app.core2;

/** Request bodies made from text. */
public final class StringBody {
    private StringBody() {
    }

    /** The text as UTF-8, of the given media type (none when null). */
    public static Ln.I_2 create(String content, Ln.z_2 contentType) {
        return new Ln.I_2(okhttp3.RequestBody.create(content, contentType == null ? null : contentType.mediaType));
    }
}
