package V8;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The final task events still waiting to be delivered. SuspendTaskLambda's kind 28 walks d and
 * hands each event to a; d may change during that walk, so it is a copy-on-write list.
 */
public final class w0_2 {
    public static final List<Object> d = new CopyOnWriteArrayList<>();

    private w0_2() {
    }

    /** Sends the held event again; there is no Dart side in this build to take it, so it is dropped from d. */
    public static void a(p0_2 event) {
        d.remove(event);
    }
}
