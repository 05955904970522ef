/*
 * Wraps one element in an immutable one-item list through Collections.singletonList; a null
 * element is allowed.
 */
package collections;

import java.util.Collections;
import java.util.List;

/** One-element lists. */
public final class Singletons {
    private Singletons() {
    }

    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }
}
