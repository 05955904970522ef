package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Array helpers (the Kotlin array extensions under a plain name).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The elements sorted by the comparator, as a new list. */
    public static List sortedWith(Object[] array, Comparator comparator) {
        Object[] copy = Arrays.copyOf(array, array.length);
        Arrays.sort(copy, comparator);
        return Arrays.asList(copy);
    }

    /**
     * Joins the elements with the separator between them. Bit 1 of mask takes ", " for the
     * separator, bit 2 and 3 the empty prefix and postfix, bit 4 no transform.
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            Object element = array[i];
            sb.append(transform != null ? String.valueOf(transform.invoke(element)) : String.valueOf(element));
        }
        sb.append(postfix);
        return sb.toString();
    }

    /** The non-null elements, in order. */
    public static List filterNotNull(Object[] array) {
        ArrayList result = new ArrayList();
        for (Object element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /** The elements as a list: empty, a singleton, or a copy. */
    public static List toList(Object[] array) {
        switch (array.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(array[0]);
            default:
                return new ArrayList(Arrays.asList(array));
        }
    }
}
