package backends;

/** The transport back ends events can be sent through. */
public interface BackendRegistry {
}
