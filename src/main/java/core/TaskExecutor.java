package core;

/** Runs the tasks that the task progress view model follows (app.di3.DefinitionFactory 19). */
public interface TaskExecutor {
}
