package core;

/** The editor's task scheduler (the TaskScheduler definition); the view models given it only keep it. */
public final class DefaultTaskScheduler implements TaskScheduler {
}
