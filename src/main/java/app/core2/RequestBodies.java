package app.core2;

import Ln.StringRequestBody;

/** RequestBody's builders: c makes a body of a string with a media type (UTF-8). */
public final class RequestBodies {
    private RequestBodies() {
    }

    public static StringRequestBody c(String content, HttpMediaType mediaType) {
        return new StringRequestBody(okhttp3.RequestBody.create(content, mediaType == null ? null : mediaType.type));
    }
}
