/*
 * A read-only map that is always empty, shared through INSTANCE; AbstractMap answers lookups and
 * size from the empty entry set.
 */
package listutil;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty read-only map. */
public final class HttpHeaders extends AbstractMap<Object, Object> implements Serializable {
    public static final HttpHeaders INSTANCE = new HttpHeaders();

    private HttpHeaders() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
