/*
 * Session filter with two forms, chosen by which constructor runs. Kind 0 checks whether a string
 * set (events or screens) contains any expected value. Kind 1 compares an int (duration or
 * interaction count) against one or two thresholds. Each constructor checks attribute, operator
 * and value count first and throws IllegalArgumentException on a mismatch, so accepts() can index
 * values directly. values holds a Set for kind 0 and an int[] for kind 1, and accepts() casts it
 * according to kind.
 */
package app.session4;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import filter.FilterAttribute;

public final class ValueCriterion implements SessionFilter {
    /**
     * 0 for the set form and 1 for the numeric form; set only by the chosen constructor.
     */
    public final int kind;
    public final FilterAttribute attribute;
    public final FilterOperator operator;
    /**
     * Holds the same reference the caller passed: a Set when kind is 0, an int[] when kind is 1.
     */
    public final Object values;

    public ValueCriterion(FilterAttribute attribute, FilterOperator operator, Set values) {
        this.kind = 0;
        this.attribute = attribute;
        this.operator = operator;
        this.values = values;
        // Fields are assigned before these checks, but a throw means no object reaches the caller.
        if (!(attribute instanceof ContainsOperatorSet) && !(attribute instanceof ContainmentFilter)) {
            throw new IllegalArgumentException("CollectionCriterion only supports Event and Screen attributes, got: " + attribute);
        }
        if (!Fl.ArrayHelpers.N(new FilterOperator[]{FilterOperator.CONTAINS, FilterOperator.NOT_CONTAINS}).contains(operator)) {
            throw new IllegalArgumentException("CollectionCriterion only supports CONTAINS and NOT_CONTAINS operators, got: " + operator);
        }
        // An empty set is rejected, so accepts() always has at least one value to look for.
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Expected values cannot be empty for " + operator + " operator");
        }
    }

    public ValueCriterion(FilterAttribute attribute, FilterOperator operator, int[] values) {
        this.kind = 1;
        // The attribute's own supported operators decide which operators are allowed.
        Set supported = (Set) attribute.supportedOperators;
        this.attribute = attribute;
        this.operator = operator;
        this.values = values;
        if (!(attribute instanceof ComparisonOperatorFilter) && !(attribute instanceof EqualityOperatorSet)) {
            throw new IllegalArgumentException("NumericCriterion only supports Duration and InteractionCount attributes, got: " + attribute);
        }
        if (!supported.contains(operator)) {
            throw new IllegalArgumentException("Operator " + operator + " is not supported for attribute " + attribute + ". Supported operators: " + supported);
        }
        // Case 1 of the switch map is BETWEEN, as its messages state. It needs two strictly
        // increasing values, and every other operator needs exactly one. For example, [10, 20]
        // passes, while [20, 10] and [15, 15] throw.
        switch (FilterOperatorSwitchMap.$SwitchMap$session$FilterOperator[operator.ordinal()]) {
            case 1:
                if (values.length != 2) {
                    throw new IllegalArgumentException("BETWEEN operator requires exactly 2 values, got: " + values.length);
                }
                if (values[0] >= values[1]) {
                    throw new IllegalArgumentException("BETWEEN operator requires values[0] < values[1], got: [" + values[0] + ", " + values[1] + "]");
                }
                break;
            default:
                if (values.length != 1) {
                    throw new IllegalArgumentException("Operator " + operator + " requires exactly 1 value, got: " + values.length);
                }
                break;
        }
    }

    @Override
    public final boolean accepts(SessionStats sessionStats) {
        switch (this.kind) {
            case 0: {
                Ul.l.f(sessionStats, "context");
                FilterAttribute attribute = this.attribute;
                boolean matches = false;
                Object actual;
                // CONTAINS_OPERATORS selects the session's events and CONTAINMENT selects its
                // screens. Any other attribute gives false.
                if (attribute.equals(ContainsOperatorSet.CONTAINS_OPERATORS)) {
                    actual = sessionStats.events;
                } else {
                    if (!attribute.equals(ContainmentFilter.CONTAINMENT)) {
                        return matches;
                    }
                    actual = sessionStats.screens;
                }
                Set expected = (Set) this.values;
                boolean found = false;
                // The constructor already refused an empty set, so this test lets the loop run.
                if (!(expected instanceof Collection) || !expected.isEmpty()) {
                    Iterator iterator = expected.iterator();
                    // Stops at the first expected value present. For example, expected {a, b} with
                    // actual {b, c} sets found on b.
                    while (iterator.hasNext()) {
                        if (((Set) actual).contains((String) iterator.next())) {
                            found = true;
                            break;
                        }
                    }
                }
                // 7 = CONTAINS, 8 = NOT_CONTAINS
                int ordinal = this.operator.ordinal();
                // With ordinal 7 the result is found, and with ordinal 8 it is the negation of
                // found. Any other ordinal gives false.
                if (ordinal != 7) {
                    if (ordinal == 8 && !found) {
                        matches = true;
                    }
                } else {
                    matches = found;
                }
                return matches;
            }
            default: {
                int[] expected = (int[]) this.values;
                Ul.l.f(sessionStats, "context");
                FilterAttribute attribute = this.attribute;
                int actual;
                // COMPARISON_OPERATORS reads duration and OPERATORS reads interactionCount. Any
                // other attribute gives false.
                if (Ul.l.a(attribute, ComparisonOperatorFilter.COMPARISON_OPERATORS)) {
                    actual = sessionStats.duration;
                } else {
                    if (!Ul.l.a(attribute, EqualityOperatorSet.OPERATORS)) {
                        return false;
                    }
                    actual = sessionStats.interactionCount;
                }
                // Ordinals 0 to 5 compare against expected[0] only.
                switch (this.operator.ordinal()) {
                    case 0:
                        return actual == expected[0];
                    case 1:
                        return actual != expected[0];
                    case 2:
                        return actual > expected[0];
                    case 3:
                        return actual >= expected[0];
                    case 4:
                        return actual < expected[0];
                    case 5:
                        return actual <= expected[0];
                    case 6:
                        // Ordinal 6 is an exclusive range. With expected [10, 20], the values 10
                        // and 20 fail and 11 through 19 match.
                        return actual > expected[0] && actual < expected[1];
                    // Any other ordinal never matches.
                    default:
                        return false;
                }
            }
        }
    }

    @Override
    public final FilterAttribute getMode() {
        // Both kinds return the attribute, so the switch does not change the result.
        switch (this.kind) {
            case 0:
            default:
                return this.attribute;
            case 1:
                return this.attribute;
        }
    }

    @Override
    public final int getPriority() {
        // Both kinds return the attribute's priority.
        switch (this.kind) {
            case 0:
            default:
                return this.attribute.priority;
            case 1:
                return this.attribute.priority;
        }
    }
}
