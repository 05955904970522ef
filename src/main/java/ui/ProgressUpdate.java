package ui;

/** A progress update (0 to 1). */
public final class ProgressUpdate {
    public final float progress;

    public ProgressUpdate(float progress) {
        this.progress = progress;
    }
}
