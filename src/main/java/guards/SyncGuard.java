package guards;

/** Runs work under the store's lock. */
public interface SyncGuard {
}
