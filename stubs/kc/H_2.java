// Guava's RegularImmutableMap (which the project's code may not use) under its renamed name: b is the empty map.
package kc;

import java.util.Collections;

public final class H_2 extends E_2 {
    /** The empty map. */
    public static final H_2 b = new H_2();

    private H_2() {
        super(Collections.emptyMap());
    }
}
