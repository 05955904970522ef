package connection;

/**
 * A connection that a ProcessLockHolder of kind 27 keeps as its secondary value; the holder only
 * keeps it.
 */
public interface Connection {
}
