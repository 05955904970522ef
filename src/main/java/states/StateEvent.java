package states;

/** An event a state callback is told of. */
public interface StateEvent {
}
