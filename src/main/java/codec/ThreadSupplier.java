package codec;

/** Supplies a new thread (a HandlerThread) for a codec adapter. */
public interface ThreadSupplier {
    Object get();
}
