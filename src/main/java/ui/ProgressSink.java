package ui;

/** Receives progress updates. */
public interface ProgressSink {
    void submit(ProgressUpdate update);
}
