// Guava's RegularImmutableMap (which the project's code may not use): b is the empty map.
package kc;

import java.util.Collections;

public final class RegularImmutableMap extends E_2 {
    /** The empty map. */
    public static final RegularImmutableMap b = new RegularImmutableMap();

    private RegularImmutableMap() {
        super(Collections.emptyMap());
    }
}
