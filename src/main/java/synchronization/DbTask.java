package synchronization;

/** Work run against the database; its value is handed back to the caller. */
public interface DbTask {
    Object executeDbTask();
}
