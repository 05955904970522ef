package app.progress;

/** Receives progress, in percent. */
public interface ProgressSink {
    void onProgress(int percent);
}
