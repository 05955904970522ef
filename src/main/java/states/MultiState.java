package states;

/** The state of an asynchronous value (not started, loading, done...). */
public interface MultiState {
}
