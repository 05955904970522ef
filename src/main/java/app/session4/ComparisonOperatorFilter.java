/*
 * FilterAttribute subclass whose shared COMPARISON_OPERATORS instance passes 2 and a set of seven
 * operators, EQUALS through BETWEEN, to the FilterAttribute constructor.
 */
package app.session4;

import java.util.Set;

import filter.FilterAttribute;

public final class ComparisonOperatorFilter extends FilterAttribute {
    public static final ComparisonOperatorFilter COMPARISON_OPERATORS = new ComparisonOperatorFilter(2,
            Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.EQUALS, FilterOperator.NOT_EQUALS, FilterOperator.GT, FilterOperator.GTEQ, FilterOperator.LT, FilterOperator.LTEQ, FilterOperator.BETWEEN}));

    public ComparisonOperatorFilter(int i, Set set) {
        super(i, set);
    }
}
