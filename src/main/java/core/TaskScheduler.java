package core;

/** Schedules the editor's and the cloud task view model's tasks (app.di3.DefinitionFactory 14, 18). */
public interface TaskScheduler {
}
