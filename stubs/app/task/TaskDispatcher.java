// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// A task's completion listener (OnCompleteListener under its renamed name): told the finished task.
package app.task;

import com.google.android.gms.tasks.Task;

public interface TaskDispatcher {
    void onComplete(Task task);
}
