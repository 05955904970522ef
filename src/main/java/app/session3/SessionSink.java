package app.session3;

/** Receives session events. */
public interface SessionSink {
    void emit(Object event);
}
