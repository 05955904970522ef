package completion;

import com.google.android.gms.tasks.Task;

/** Told when a task completes, whether it succeeded or not. */
public interface Callback {
    void onTaskComplete(Task task);
}
