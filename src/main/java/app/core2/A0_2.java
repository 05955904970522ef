package app.core2;

import Ln.H_2;

/** RequestBody's builders: c makes a body of a string with a media type (UTF-8). */
public final class A0_2 {
    private A0_2() {
    }

    public static H_2 c(String content, x0_2 mediaType) {
        return new H_2(okhttp3.RequestBody.create(content, mediaType == null ? null : mediaType.type));
    }
}
