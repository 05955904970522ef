/*
 * Value wrapper around a platform KeyEvent; two wrappers are equal when their events are equal.
 */
package input.keys;

import android.view.KeyEvent;

import common.Checks;

public final class KeyEventWrapper {

    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.event = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            // Equality delegates to the wrapped event through Checks.areEqual, and hashCode
            // matches it by using the event's own hash.
            return Checks.areEqual(this.event, ((KeyEventWrapper) obj).event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ")";
    }
}
