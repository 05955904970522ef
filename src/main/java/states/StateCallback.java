package states;

/** Told of state events. */
public interface StateCallback {
}
