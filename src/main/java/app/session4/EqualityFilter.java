/*
 * Defines filter attribute 3, which supports only EQUALS and NOT_EQUALS, shared through the
 * EQUALITY constant.
 */
package app.session4;

import filter.FilterAttribute;
import java.util.Set;

public final class EqualityFilter extends FilterAttribute {
	public static final EqualityFilter EQUALITY = new EqualityFilter(
			3,
			Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.EQUALS, FilterOperator.NOT_EQUALS})
	);
	
	public EqualityFilter(int id, Set<? extends FilterOperator> supportedOperators) {
		super(id, supportedOperators);
	}
	
}
