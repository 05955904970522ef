/*
 * SessionState2 variant holding a required reason and trigger, an optional message and an optional
 * RecoverableSession. It has value equality over all four fields and a toString that prints under
 * the name Skipped.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class Skipped3 extends SessionState2 {
    public final SkipReason reason;
    public final String message;
    public final StartMode trigger;
    public final RecoverableSession sessionContext;

    public Skipped3(SkipReason reason, String message, StartMode trigger, RecoverableSession recoverableSession) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.reason = reason;
        this.message = message;
        this.trigger = trigger;
        this.sessionContext = recoverableSession;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Skipped3)) {
            return false;
        }
        Skipped3 skipped3 = (Skipped3) other;
        if (this.reason != skipped3.reason || !Intrinsics.areEqual(this.message, skipped3.message) || !Intrinsics.areEqual(this.trigger, skipped3.trigger) || !Intrinsics.areEqual(this.sessionContext, skipped3.sessionContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based chain in the order reason, message, trigger, sessionContext, where a
        // null message or context adds 0. For example, both null gives (hash(reason)*961 +
        // hash(trigger))*31.
        int iHashCode = this.reason.hashCode() * 31;
        String str = this.message;
        int iHashCode2 = (this.trigger.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        RecoverableSession recoverableSession = this.sessionContext;
        return iHashCode2 + (recoverableSession != null ? recoverableSession.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints Skipped rather than the class name, so a log search for Skipped3 will not find
        // it.
        return "Skipped(reason=" + this.reason + ", message=" + this.message + ", trigger=" + this.trigger + ", sessionContext=" + this.sessionContext + ")";
    }
}
