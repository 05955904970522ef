package listeners;

/** A callback with no arguments. */
public interface RunListener {
    void run();
}
