package recorder;

import androidx.core.util.Consumer;

/**
 * One recording: its options and the listener its events go to. finalizeError is -1 until the
 * recording is finalized, then the error it ended with (0 for none).
 */
public final class RecordingRecord {
    public final RecordingOptions options;
    private final Consumer<Object> eventListener;
    public int finalizeError = -1;

    public RecordingRecord(RecordingOptions options, Consumer<Object> eventListener) {
        this.options = options;
        this.eventListener = eventListener;
    }

    /** Hands event to the listener; a finalized recording sends nothing more unless force is set. */
    public void dispatchEvent(Object event, boolean force) {
        if (finalizeError != -1 && !force) {
            return;
        }
        eventListener.accept(event);
    }
}
