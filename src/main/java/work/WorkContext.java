package work;

/** The context background work of a session binding runs in. */
public interface WorkContext {
}
