/*
 * A ConstraintState carrying one int reason. equals and hashCode compare only that reason, so two
 * instances with equal reasons are equal and hash alike, and toString prints the reason.
 */
package work.constraints;

import androidx.fragment.app.r_2;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet that = (ConstraintsNotMet) o;
        return reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        return r_2.k(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
