package isolate;

/** The registry of the plug-in's background isolates, kept process-wide by ProcessLockHolder. */
public final class IsolateRegistry {
}
