/*
 * Holds the integer progress of an import that is under way. Equality and hashing use only that
 * value, so two InProgress(40) instances are equal and hash the same.
 */
package app.session;

import app.common.view.AppUtils;

public final class InProgress extends ImportState {
    public final int progress;

    public InProgress(int i) {
        this.progress = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InProgress)) {
            return false;
        }
        return progress == ((InProgress) object).progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public final String toString() {
        return AppUtils.concatWithInt("InProgress(progress=", progress, ")");
    }
}
