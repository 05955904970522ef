package providers;

/** Holds a value that is handed out on request. */
public interface CallbackHolder {
    Object get();
}
