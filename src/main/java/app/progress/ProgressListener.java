package app.progress;

/** Listens to the progress of a task. */
public interface ProgressListener extends ProgressSink {
}
