/*
 * Filter attribute with code 4 whose allowed operators are the two containment checks, contains
 * and not contains.
 */
package app.session4;

import java.util.Set;

import filter.FilterAttribute;

public final class ContainsOperatorSet extends FilterAttribute {
    /**
     * The shared instance: the operator array is turned into the Set that the base attribute
     * stores with code 4.
     */
    public static final ContainsOperatorSet CONTAINS_OPERATORS = new ContainsOperatorSet(4, Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.CONTAINS, FilterOperator.NOT_CONTAINS}));

    public ContainsOperatorSet(int code, Set set) {
        super(code, set);
    }
}
