/*
 * A GenerationState for a run in progress, with a flag telling whether it is a retry, and two
 * instances are equal exactly when their flags match.
 */
package app.common.view;

public final class GenerationInProgress extends GenerationState {
    public final boolean isRetry;

    public GenerationInProgress(boolean isRetry) {
        this.isRetry = isRetry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerationInProgress)) {
            return false;
        }
        GenerationInProgress other = (GenerationInProgress) o;
        return this.isRetry == other.isRetry;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isRetry);
    }

    @Override
    public final String toString() {
        return "InProgress(isRetry=" + this.isRetry + ")";
    }
}
