package progress;

import androidx.lifecycle.ViewModel;

import core.TaskExecutor;

/** Follows a task's progress: its executor and the "taskDelayMs" delay (app.di3.DefinitionFactory 19). */
public final class TaskProgressViewModel extends ViewModel {
    public final TaskExecutor taskExecutor;
    public final long taskDelayMs;

    public TaskProgressViewModel(TaskExecutor taskExecutor, long taskDelayMs) {
        this.taskExecutor = taskExecutor;
        this.taskDelayMs = taskDelayMs;
    }
}
