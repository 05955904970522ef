/*
 * A GenerationState carrying a ContentError, compared and hashed by that error alone. hashCode
 * calls error.hashCode() directly, so error must be non-null. The string form labels the value
 * Error, not Failure.
 */
package app.common.view;

public final class Failure extends GenerationState {
    public final ContentError error;
    public Failure(ContentError error) {
        Ul.l.f(error, "error");
        this.error = error;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failure)) {
            return false;
        }
        Failure obj = (Failure) object;
        if (!Ul.l.a(this.error, obj.error)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }
    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
