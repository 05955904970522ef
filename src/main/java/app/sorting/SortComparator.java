package app.sorting;

import kotlin.jvm.functions.Function2;

/**
 * Orders items with a two-argument comparison that answers a negative number, zero or a positive
 * number. kind says what the comparison is: 2 a Tl.n_2 callback, 5 a Function2.
 */
public final class SortComparator implements java.util.Comparator {
    public final Object comparison;
    public final int kind;

    public SortComparator(Object comparison, int kind) {
        this.comparison = comparison;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return ((Number) ((Tl.n_2) this.comparison).l(first, second)).intValue();
            default:
                return ((Number) ((Function2) this.comparison).invoke(first, second)).intValue();
        }
    }
}
