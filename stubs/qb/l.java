// Stand-in for an internal class of Google Play services' tasks (not served), not the library's own code.
package qb;

import com.google.android.gms.tasks.Task;

/** Runs a continuation (c) on a finished task and completes d with what it gives. */
public class l {
    public final Continuation c;
    public final CompletableTask d;

    public l(Continuation continuation, CompletableTask next) {
        this.c = continuation;
        this.d = next;
    }

    public interface Continuation {
        Object p(Task task) throws Exception;
    }
}
