package tasks;

import com.google.android.gms.tasks.Task;

/** Told when a task completes, whatever its outcome. */
public interface CompletionListener {
    void onComplete(Task task);
}
