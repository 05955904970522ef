package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's set builders (kotlin.collections.SetsKt): setOf(element) is a set of one element, build
 * the finished set of a builder's elements: the builder itself, as Kotlin's buildSet gives it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static <T extends Set> T build(T builder) {
        return builder;
    }
}
