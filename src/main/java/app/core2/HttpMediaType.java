package app.core2;

/** A media type (OkHttp's MediaType); a parses one such as "application/json". */
public final class HttpMediaType {
    public final okhttp3.MediaType type;

    private HttpMediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public static HttpMediaType a(String mediaType) {
        return new HttpMediaType(okhttp3.MediaType.get(mediaType));
    }
}
