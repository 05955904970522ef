package app.recording;

/** Records the values of payment actions. */
public interface Recorder {
    void record(Object value);
}
