package tracing;

/** Takes trace records: a time and a message. */
public interface TraceSink {
    void record(long timeMs, String message);
}
