package services;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators merged into one class; kind selects which one compares. Kind 1 orders by the
 * selectors in turn (compareBy): the first selector whose values differ decides.
 */
public final class TallarelService implements Comparator {
    public final Object selectors;
    public final int kind;

    public TallarelService(Object selectors, int kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValuesBy(first, second, (Function1[]) this.selectors);
    }
}
