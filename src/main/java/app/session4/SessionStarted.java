/*
 * Session state marking a started session, holding its context, the trigger and the wall-clock
 * time of construction.
 */
package app.session4;

import app.common.kotlin.Intrinsics;

public final class SessionStarted extends SessionState2 {
    public final RecoverableSession sessionContext;
    public final long startedAt;
    public final StartMode trigger;

    public SessionStarted(RecoverableSession recoverableSession, StartMode trigger) {
        // The time is read before the null checks and cannot be passed in, so two instances for
        // the same session and trigger are equal only when built in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(recoverableSession, "sessionContext");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.sessionContext = recoverableSession;
        this.startedAt = currentTimeMillis;
        this.trigger = trigger;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStarted)) {
            return false;
        }
        SessionStarted success = (SessionStarted) obj;
        if (!Intrinsics.areEqual(this.sessionContext, success.sessionContext)) {
            return false;
        }
        if (this.startedAt != success.startedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.trigger, success.trigger);
    }

    public final int hashCode() {
        // Folds the session hash times 31 with startedAt through SessionUtils.encodeLong, then
        // adds the trigger hash; both objects were null-checked in the constructor.
        int encodeLong = SessionUtils.encodeLong(this.startedAt, this.sessionContext.hashCode() * 31);
        return this.trigger.hashCode() + encodeLong;
    }

    public final String toString() {
        return "Success(sessionContext=" + this.sessionContext + ", startedAt=" + this.startedAt + ", trigger=" + this.trigger + ")";
    }
}
