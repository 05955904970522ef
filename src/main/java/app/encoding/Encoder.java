package app.encoding;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Encodes text for a URL (UTF-8, form encoding). */
public final class Encoder {

    private Encoder() {
    }

    /** The text in its URL-encoded form. */
    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
