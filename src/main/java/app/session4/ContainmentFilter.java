/*
 * Defines filter attribute 5, which supports only the CONTAINS and NOT_CONTAINS operators, shared
 * through the CONTAINMENT constant.
 */
package app.session4;

import filter.FilterAttribute;
import java.util.Set;

public final class ContainmentFilter extends FilterAttribute {
	public static final ContainmentFilter CONTAINMENT = new ContainmentFilter(
			5,
			Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.CONTAINS, FilterOperator.NOT_CONTAINS})
	);
	
	public ContainmentFilter(int id, Set<? extends FilterOperator> supportedOperators) {
		super(id, supportedOperators);
	}
	
}
