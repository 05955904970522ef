/*
 * Outcome value carrying one flag for whether a screenshot is awaited. Equality, hash and text all
 * depend on that flag alone.
 */
package app.session4;

public final class SetScreenshotWaiting extends Outcome {

    public final boolean waiting;

    public SetScreenshotWaiting(boolean waiting) {
        this.waiting = waiting;
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetScreenshotWaiting other)) return false;
        return waiting == other.waiting;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(waiting);
    }

    @Override
    public String toString() {
        return "SetScreenshotWaiting(" +
                "waiting=" + waiting +
                ')';
    }
}
