package app.core2;

/** A media type (OkHttp's MediaType); a parses one such as "application/json". */
public final class x0_2 {
    public final okhttp3.MediaType type;

    private x0_2(okhttp3.MediaType type) {
        this.type = type;
    }

    public static x0_2 a(String mediaType) {
        return new x0_2(okhttp3.MediaType.get(mediaType));
    }
}
