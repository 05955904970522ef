/*
 * A SessionState2 value holding one StartMode trigger. Its equality, hash and text all depend only
 * on that trigger.
 */
package app.session4;

public final class AlreadyInProgress2 extends SessionState2 {
    public final StartMode trigger;


    public AlreadyInProgress2(final StartMode trigger) {
        this.trigger = trigger;
    }

    public int hashCode() {
        // A null trigger makes this throw, because the hash is taken directly from it.
        return this.trigger.hashCode();
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AlreadyInProgress2) {
                final AlreadyInProgress2 alreadyInProgress2 = (AlreadyInProgress2) other;
                // Other SessionState2 subclasses never match, even with an equal trigger, because
                // of the instanceof check above.
                return Ul.l.a(this.trigger, alreadyInProgress2.trigger);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "AlreadyInProgress(trigger=" + this.trigger + ")";
    }
}
