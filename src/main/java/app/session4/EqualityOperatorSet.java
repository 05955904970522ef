/*
 * Filter attribute with code 1 whose allowed operators are the seven comparisons: equals, not
 * equals, the four ordering checks and between.
 */
package app.session4;

import java.util.Set;

import filter.FilterAttribute;

public final class EqualityOperatorSet extends FilterAttribute {
    public static final EqualityOperatorSet OPERATORS = new EqualityOperatorSet(1, Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.EQUALS, FilterOperator.NOT_EQUALS, FilterOperator.GT, FilterOperator.GTEQ, FilterOperator.LT, FilterOperator.LTEQ, FilterOperator.BETWEEN}));

    public EqualityOperatorSet(int code, Set set) {
        super(code, set);
    }
}
