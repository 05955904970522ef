package app.common.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty map (kotlin.collections.EmptyMap's role): it holds no entry and takes none. */
public final class HttpHeaders extends AbstractMap<Object, Object> {
    public static final HttpHeaders EMPTY = new HttpHeaders();

    private HttpHeaders() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
