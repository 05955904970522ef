package collections;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's set builders (kotlin.collections.SetsKt): setOf(element) is a set of one element, build
 * the finished, read-only set of a builder's elements.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set build(Set builder) {
        return Collections.unmodifiableSet(builder);
    }
}
