package De;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** Builds a one-time work request for a worker class (androidx.work.OneTimeWorkRequest.Builder). */
public final class c_2 {
    public final UUID a;
    /** Set once backoff criteria were given. */
    public boolean b;
    /** The request's spec (an h5.q_2). */
    public Object d;
    public final Set<String> f = new LinkedHashSet<>();
    /** The thread running a task handed through it (app.core2.DispatchTask kind 8), else null. */
    public final AtomicReference e = new AtomicReference();

    public c_2(Class workerClass) {
        this.a = UUID.randomUUID();
        this.d = new h5.q_2(this.a.toString(), null, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, 8388602);
        this.f.add(workerClass.getName());
    }

    public void c(String tag) {
        this.f.add(tag);
    }

    /** The delay is in milliseconds. */
    public void t(long delayMillis) {
        ((h5.q_2) this.d).g = delayMillis;
    }

    /** Called when a task handed through it (app.core2.DispatchTask kind 8) has run; no task waits behind it. */
    public void A() {
    }

    public Y4.u_2 d() {
        return new Y4.u_2(this.a, (h5.q_2) this.d, new LinkedHashSet<>(this.f));
    }
}
