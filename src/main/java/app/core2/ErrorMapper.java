package app.core2;

import failures.FailureResult;

/**
 * Turns raw values into their typed forms: a content type string into a media type, a thrown error
 * into a failure result.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** The media type a content type string names, or null when it is not one. */
    public static Ln.z_2 toMediaType(String contentType) {
        okhttp3.MediaType type = contentType == null ? null : okhttp3.MediaType.parse(contentType);
        return type == null ? null : new Ln.z_2(type);
    }

    public static FailureResult toFailure(Throwable error) {
        return new FailureResult(error);
    }
}
