/*
 * Immutable entry for one session's cancel handling, grouping a status, a kotlinx Mutex, a
 * MutableStateFlow of status and an optional completion time. The no-argument constructor starts
 * in IDLE, with an unlocked mutex, a flow holding IDLE and no completion time. Equality and
 * hashing cover all four fields.
 */
package app.session4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SessionCancelEntry {
    /**
     * A boxed Long, so null can stand for no completion time; hashCode maps null to 0.
     */
    public final Long completedAtMs;

    public final Mutex mutex;

    /**
     * Fixed at construction, apart from stateFlow, whose value can still change after the entry is
     * built.
     */
    public final SessionStatus state;

    public final MutableStateFlow<SessionStatus> stateFlow;

    public SessionCancelEntry() {
        // Each default entry gets its own new mutex and flow, shared with no other entry.
        this(SessionStatus.IDLE, MutexKt.Mutex(false), StateFlowKt.MutableStateFlow(SessionStatus.IDLE), null);
    }

    public SessionCancelEntry(SessionStatus state, Mutex mutex, MutableStateFlow<SessionStatus> stateFlow, Long completedAtMs) {
        super();
        Ul.l.f(state, "state");
        Ul.l.f(mutex, "mutex");
        Ul.l.f(stateFlow, "stateFlow");
        this.state = state;
        this.mutex = mutex;
        this.stateFlow = stateFlow;
        this.completedAtMs = completedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionCancelEntry)) {
            return false;
        }
        SessionCancelEntry that = (SessionCancelEntry) other;
        // state is compared by identity, and the mutex, flow and completion time through Ul.l.a,
        // so equality involves the mutex and flow objects as well as the status.
        if (this.state != that.state) {
            return false;
        }
        if (!Ul.l.a(this.mutex, that.mutex)) {
            return false;
        }
        if (!Ul.l.a(this.stateFlow, that.stateFlow)) {
            return false;
        }
        if (!Ul.l.a(this.completedAtMs, that.completedAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state seeds the hash, mutex and stateFlow are each added with a multiply by 31, and
        // completedAtMs is added last; with completedAtMs null, the last step adds 0.
        int result = this.state.hashCode();
        result = (this.mutex.hashCode() + result * 31) * 31;
        result = (this.stateFlow.hashCode() + result) * 31;
        Long l = this.completedAtMs;
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionCancelEntry(state=");
        sb.append(this.state);
        sb.append(", mutex=");
        sb.append(this.mutex);
        sb.append(", stateFlow=");
        sb.append(this.stateFlow);
        sb.append(", completedAtMs=");
        sb.append(this.completedAtMs);
        sb.append(')');
        return sb.toString();
    }
}
