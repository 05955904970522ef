/*
 * Static wrappers over Kotlin's array extensions: most forward to ArraysKt as is, n and D first
 * swap the arguments flagged in mask for defaults, and e, w and H are worked out here.
 */
package Fl;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;

/** Kotlin's array extension functions (kotlin.collections.ArraysKt) under short names. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** asSequence */
    public static kotlin.sequences.Sequence e(final Object[] array) {
        // A new iterator over the array on each call, so the sequence can be walked more than once
        // and shows later writes to the array.
        return new kotlin.sequences.Sequence() {
            @Override
            public Iterator iterator() {
                return ArrayIteratorKt.iterator(array);
            }
        };
    }

    /**
     * copyInto: source[startIndex, endIndex) to destination at destinationOffset. Bits of mask
     * take the defaults: 2 offset 0, 4 start 0, 8 end the source length.
     */
    public static Object n(Object source, Object destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            // Read by reflection so primitive arrays work too: a 5-element source with mask 14
            // copies all five to destination index 0. System.arraycopy throws if a range runs past
            // an array.
            endIndex = java.lang.reflect.Array.getLength(source);
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** filterNotNull */
    public static List t(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** indices */
    public static kotlin.ranges.IntRange w(Object[] array) {
        // An empty array gives 0..-1, which is an empty range.
        return new kotlin.ranges.IntRange(0, array.length - 1);
    }

    /**
     * joinToString. Bits of mask take the defaults: 1 separator ", ", 2 prefix "", 4 postfix "",
     * 32 no transform.
     */
    public static String D(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Limit -1 means no truncation, so "..." is never used; with mask 39 all four defaults
        // apply and ["a", "b"] gives "a, b".
        return ArraysKt.joinToString(array, separator, prefix, postfix, -1, "...", transform);
    }

    /** plus */
    public static Object[] F(Object[] array, Object[] elements) {
        return ArraysKt.plus(array, elements);
    }

    /** sliceArray(indices) */
    public static byte[] H(byte[] array, kotlin.ranges.IntRange indices) {
        if (indices.isEmpty()) {
            return new byte[0];
        }
        // The range's last is inclusive, hence + 1: indices 1..3 copy three bytes. A last past the
        // array pads with zero bytes instead of throwing.
        return Arrays.copyOfRange(array, indices.getFirst(), indices.getLast() + 1);
    }

    /** toList */
    public static List L(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** toSet */
    public static Set N(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
