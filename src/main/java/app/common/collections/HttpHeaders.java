package app.common.collections;

import java.util.Collections;
import java.util.Map;

/** The shared empty map (kotlin.collections.EmptyMap's role). */
public final class HttpHeaders {
    public static final Map EMPTY = Collections.emptyMap();

    private HttpHeaders() {
    }
}
