package app.state;

/** The resource is still loading. */
public final class Loading extends ResourceState {
}
