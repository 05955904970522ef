/*
 * Holds a screen's primary button state: its enabled, loading and completed flags and its click
 * action. Equality and hashing use all four fields, so two states are equal only when every flag
 * matches and their onClick objects are equal by onClick's own equals.
 */
package app.session3;

/**
 * State of a screen's primary action button: whether it is enabled, whether its work is loading,
 * whether it has completed, and the click action (a no-argument function).
 */
public final class CameraState {
    public final boolean enabled;
    public final boolean loading;
    public final boolean completed;
    public final Object onClick;

    public CameraState(boolean enabled, boolean loading, boolean completed, Object onClick) {
        this.enabled = enabled;
        this.loading = loading;
        this.completed = completed;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraState)) {
            return false;
        }
        CameraState that = (CameraState) other;
        // Objects.equals treats two null click actions as equal and never calls equals on a null
        // onClick.
        return this.enabled == that.enabled && this.loading == that.loading && this.completed == that.completed
                && java.util.Objects.equals(this.onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        // The hash combines the same four fields with the multiplier 31, so equal states get equal
        // hashes. For example, all flags false (1237 each) and a null onClick give
        // ((1237·31+1237)·31+1237)·31+0 = 38078571.
        int result = Boolean.hashCode(this.enabled);
        result = 31 * result + Boolean.hashCode(this.loading);
        result = 31 * result + Boolean.hashCode(this.completed);
        return 31 * result + (this.onClick == null ? 0 : this.onClick.hashCode());
    }

    @Override
    public String toString() {
        return "CameraState(enabled=" + this.enabled + ", loading=" + this.loading + ", completed=" + this.completed
                + ", onClick=" + this.onClick + ")";
    }
}
