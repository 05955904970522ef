package Ln;

/** A media type (OkHttp's MediaType); b is its type, for example "multipart". */
public final class z_2 {
    public final okhttp3.MediaType mediaType;
    public final String b;

    public z_2(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
        this.b = mediaType.type();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
