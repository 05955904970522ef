// Stand-in for Play services' task completion source (not served): a task's outcome is set once,
// by accept; listeners registered through executor are kept with it.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Callback {
    public final List<Object> listeners = new ArrayList<>();
    public final Consumer<Object> executor = listeners::add;
    public Object outcome;
    public boolean complete;

    /** Completes the task with outcome (a result, or the exception it failed with); later calls are ignored. */
    public synchronized void accept(Object outcome) {
        if (!complete) {
            this.outcome = outcome;
            this.complete = true;
        }
    }
}
