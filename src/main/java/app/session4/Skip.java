/*
 * Cancel decision that skips and carries a CancelError. Equality uses the whole result, while the
 * hash uses only result.reason.
 */
package app.session4;

public final class Skip extends ResultBase {
    public final CancelError result;

    public Skip(CancelError result) {
        super();
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Skip)) {
            return false;
        }
        Skip that = (Skip) other;
        if (!Ul.l.a(this.result, that.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both result and its reason, so neither may be null when hashed.
        return this.result.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Skip(result=" + this.result + ")";
    }
}
