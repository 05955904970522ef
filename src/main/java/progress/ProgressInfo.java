package progress;

/** The progress of a task, from 0 to 1. */
public final class ProgressInfo {
    public final float progress;

    public ProgressInfo(float progress) {
        this.progress = progress;
    }
}
