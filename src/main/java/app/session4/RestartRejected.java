/*
 * Stateless restart state that rejects restarting a session being stopped. All instances are equal
 * and share one fixed hash code and string.
 */
package app.session4;

public final class RestartRejected extends SessionRestartState {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RestartRejected)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 531086804;
    }

    @Override
    public String toString() {
        return "Rejected(reason=Cannot restart session being stopped)";
    }
}
