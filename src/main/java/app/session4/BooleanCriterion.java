/*
 * Filters sessions by their crash flag. The constructor accepts only EQUALS or NOT_EQUALS, and
 * accepts() compares SessionStats.isCrashed with the expected boolean. It reports the equality
 * filter's mode and priority.
 */
package app.session4;

import filter.FilterAttribute;

public final class BooleanCriterion implements SessionFilter {
    public final boolean expected;
    public final FilterOperator operator;

    public BooleanCriterion(boolean expected, FilterOperator operator) {
        this.expected = expected;
        this.operator = operator;
        // Any other operator makes the constructor throw IllegalArgumentException, so accepts()
        // only ever sees these two.
        if (Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.EQUALS, FilterOperator.NOT_EQUALS}).contains(operator)) {
            return;
        }
        throw new IllegalArgumentException("BooleanCriterion only supports EQUALS and NOT_EQUALS operators, got: " + operator);
    }

    @Override
    public final boolean accepts(SessionStats sessionStats) {
        Ul.l.f(sessionStats, "context");
        boolean actual = sessionStats.isCrashed;
        int ordinal = this.operator.ordinal();
        boolean matches = false;
        // Ordinal 0 matches when actual equals expected, and ordinal 1 matches when they differ.
        // For example, expected=true with isCrashed=false gives false for 0 and true for 1. Any
        // other ordinal gives false.
        if (ordinal != 0) {
            if (ordinal == 1 && actual != this.expected) {
                matches = true;
            }
        } else if (actual == this.expected) {
            matches = true;
        }
        return matches;
    }

    @Override
    public final FilterAttribute getMode() {
        return EqualityFilter.EQUALITY;
    }

    @Override
    public final int getPriority() {
        return EqualityFilter.EQUALITY.priority;
    }
}
