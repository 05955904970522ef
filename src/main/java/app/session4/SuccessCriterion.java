/*
 * Success result wrapping one SessionFilter, compared and hashed by that filter.
 */
package app.session4;

public final class SuccessCriterion extends SessionUtils {
    public final SessionFilter criterion;

    public SuccessCriterion(SessionFilter sessionFilter) {
        this.criterion = sessionFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessCriterion)) {
            return false;
        }
        SuccessCriterion successCriterion = (SuccessCriterion) obj;
        return Ul.l.a(this.criterion, successCriterion.criterion);
    }

    @Override
    public final int hashCode() {
        // criterion is dereferenced here, so hashing needs it non-null; the constructor stores it
        // without any check.
        return this.criterion.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label Success, the same label SessionSuccess uses, but with a criterion
        // field.
        return "Success(criterion=" + this.criterion + ")";
    }
}
