/*
 * A shared map with no entries; AbstractMap builds get, size and containsKey on the empty
 * entrySet, and put throws UnsupportedOperationException.
 */
package Fl;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** EmptyMap: the empty read-only map. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyMap extends AbstractMap implements Serializable {
    public static final EmptyMap a = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
