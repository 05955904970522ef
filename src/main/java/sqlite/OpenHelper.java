package sqlite;

/** Opens the store a factory made it for. */
public interface OpenHelper {
}
