package app.state;

/** The resource loaded with nothing in it. */
public final class Empty extends ResourceState {
}
