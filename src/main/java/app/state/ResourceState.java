package app.state;

/** The state of a resource being loaded: Loading, Empty, or Ready with its payload. */
public abstract class ResourceState {
}
